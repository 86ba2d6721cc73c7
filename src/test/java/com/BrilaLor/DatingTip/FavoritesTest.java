/*
 * Robolectric tests for saving tips as favorites and managing the saved list, run through the real
 * screens. Tips are reached by flinging the main activity and saved with its button1. The list is
 * opened by taking the intent the click recorded and building MyCollections from it. Each test
 * builds its own activities on Robolectric's fresh app data, so the saved rows come only from that
 * test's clicks.
 */
package com.BrilaLor.DatingTip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	/** Saves the first two tips from the main screen. */
	static List<String> saveTwoTips(DatingTipActivity activity) {
		// Fling left first, because the screen opens on the welcome page, which
		// saveStoresTipsButNotTheWelcomePage shows is never stored.
		TipsTest.fling(activity, true);
		String first = activity.getCurrentTipText();
		activity.findViewById(R.id.button1).performClick();
		TipsTest.fling(activity, true);
		String second = activity.getCurrentTipText();
		activity.findViewById(R.id.button1).performClick();
		return Arrays.asList(first, second);
	}

	/** Opens the favorites list from the main screen, as its button does. */
	static MyCollections openList(DatingTipActivity activity) {
		activity.findViewById(R.id.imageButton1).performClick();
		// Under Robolectric the click only records the intent, so the test launches the list from
		// that intent the way Android would.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MyCollections.class.getName(), started.getComponent().getClassName());
		// setup() runs create, start and resume, so the list is in the state a user first sees.
		return Robolectric.buildActivity(MyCollections.class, started).setup().get();
	}

	static String rowText(ListView list, int row) {
		View view = list.getAdapter().getView(row, null, list);
		// Plain rows are TextViews themselves, while delete-mode rows keep their text in list_tv,
		// so the helper reads both kinds.
		return ((TextView) (view instanceof TextView ? view : view.findViewById(R.id.list_tv))).getText().toString();
	}

	@Test
	public void saveStoresTipsButNotTheWelcomePage() {
		DatingTipActivity activity = Robolectric.buildActivity(DatingTipActivity.class).setup().get();
		// A save click on the welcome page shows no toast, which is how the test tells that
		// nothing was stored.
		activity.findViewById(R.id.button1).performClick();
		assertEquals(0, ShadowToast.shownToastCount());
		saveTwoTips(activity);
		assertEquals(activity.getString(R.string.add_to_fav), ShadowToast.getTextOfLatestToast());
		// Exactly two rows proves the earlier welcome-page click added none.
		assertEquals(2, openList(activity).list.getAdapter().getCount());
	}

	@Test
	public void listShowsSavedTipsAsPlainRows() {
		DatingTipActivity activity = Robolectric.buildActivity(DatingTipActivity.class).setup().get();
		List<String> saved = saveTwoTips(activity);
		ListView list = openList(activity).list;
		// This compares classes exactly rather than using instanceof, so the delete-mode subclass
		// would fail here.
		assertEquals(CollectionCursorAdapter.class, list.getAdapter().getClass());
		assertEquals(saved, Arrays.asList(rowText(list, 0), rowText(list, 1)));
	}

	@Test
	public void deleteModeDeletesTheTappedRowsTip() {
		DatingTipActivity activity = Robolectric.buildActivity(DatingTipActivity.class).setup().get();
		List<String> saved = saveTwoTips(activity);
		MyCollections collections = openList(activity);
		// The plain adapter is kept so the test can check that switching modes closes its cursor.
		CollectionCursorAdapter plain = (CollectionCursorAdapter) collections.list.getAdapter();
		// Delete mode replaces the adapter with a CollectionAdapter, a CollectionCursorAdapter
		// subclass, after closing the old cursor.
		collections.findViewById(R.id.deleteBtn).performClick();
		assertTrue(plain.cursor.isClosed());
		CollectionCursorAdapter adapter = (CollectionCursorAdapter) collections.list.getAdapter();
		assertTrue(adapter instanceof CollectionAdapter);

		adapter.getView(0, null, collections.list).findViewById(R.id.btn_delete).performClick();
		// The delete reloads the list through the main looper, so the looper must be idled before
		// the new adapter is read.
		ShadowLooper.idleMainLooper();
		assertTrue(adapter.cursor.isClosed());
		adapter = (CollectionCursorAdapter) collections.list.getAdapter();
		assertEquals(1, adapter.getCount());
		// Rows follow _id order, so with the first saved tip gone the second moves up to row 0.
		assertEquals(saved.get(1), rowText(collections.list, 0));

		adapter.getView(0, null, collections.list).findViewById(R.id.btn_delete).performClick();
		ShadowLooper.idleMainLooper();
		// Once the last tip is gone the list gets no adapter at all, the same as an empty start.
		assertNull(collections.list.getAdapter());
		assertTrue(adapter.cursor.isClosed());
	}

	@Test
	public void backClosesTheList() {
		MyCollections collections = openList(Robolectric.buildActivity(DatingTipActivity.class).setup().get());
		collections.findViewById(R.id.backBtn).performClick();
		assertTrue(collections.isFinishing());
	}

	@Test
	public void noSavedTipsLeavesTheListWithoutAdapter() {
		assertNull(Robolectric.buildActivity(MyCollections.class).setup().get().list.getAdapter());
	}

	@Test
	public void anEmptyPageIsNotSaved() {
		DatingTipActivity activity = Robolectric.buildActivity(DatingTipActivity.class).setup().get();
		// With this fresh TipDecryptor in place the next page reads as an empty string, as the
		// assert below confirms.
		activity.decryptor = new TipDecryptor();
		TipsTest.fling(activity, true);
		assertEquals("", activity.getCurrentTipText());
		activity.findViewById(R.id.button1).performClick();
		assertEquals(0, ShadowToast.shownToastCount());
		assertNull(openList(activity).list.getAdapter());
	}

	/** Holds button down and lets go, checking the drawable that target shows each time. */
	static void pressedLook(View button, View target, int down, int up) {
		// Each step pairs a touch action with the drawable expected after it: the pressed one on
		// down, the normal one on up.
		for (int[] step : new int[][] { { MotionEvent.ACTION_DOWN, down }, { MotionEvent.ACTION_UP, up } }) {
			long t = SystemClock.uptimeMillis();
			// The point (1,1) falls inside the button, and the drawable is read right after
			// dispatch because the listeners set it during the call.
			button.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 1, 1, 0));
			// ImageButtons change their own image, and other targets change their background,
			// matching the two kinds of touch listener.
			Drawable shown = target instanceof ImageButton ? ((ImageButton) target).getDrawable() : target.getBackground();
			assertEquals(step[1], shadowOf(shown).getCreatedFromResId());
		}
	}

	@Test
	public void buttonsShowTheirPressedLooks() {
		DatingTipActivity activity = Robolectric.buildActivity(DatingTipActivity.class).setup().get();
		View favorites = activity.findViewById(R.id.imageButton1);
		pressedLook(favorites, favorites, R.drawable.s_p, R.drawable.s);
		// Here the touched view and the restyled view differ: pressing button1 changes
		// favoriteLayout's background.
		pressedLook(activity.findViewById(R.id.button1), activity.favoriteLayout, R.drawable.sc_p, R.drawable.sc);
		pressedLook(activity.findViewById(R.id.MoreTip), activity.moreLayout, R.drawable.sc_p, R.drawable.sc);

		MyCollections collections = openList(activity);
		View back = collections.findViewById(R.id.backBtn);
		pressedLook(back, back, R.drawable.back_p, R.drawable.back);
		pressedLook(collections.findViewById(R.id.deleteBtn), collections.backgroundLayout, R.drawable.sc_p, R.drawable.sc);
	}
}
