/*
 * Robolectric tests of paging through tips by fling. The main screen opens on the welcome page,
 * each left fling shows the next tip in the activity's shuffled tipOrder, and right flings walk
 * back to the welcome page and stop there. allTips builds the expected texts by decrypting the
 * five string arrays with the activity's own decryptor.
 */
package com.BrilaLor.DatingTip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

	/** A fast horizontal swipe across the screen, as a finger makes it. */
	static void fling(DatingTipActivity activity, boolean toLeft) {
		// The finger moves 200 px in 40 ms along a fixed y, about 5000 px/s across and 0 down, so
		// it passes GestureListener's horizontal-over-vertical check; left means x falls from 250
		// to 50.
		float from = toLeft ? 250 : 50, to = toLeft ? 50 : 250;
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 200, 0));
		// The midway move gives the gesture detector a sample between down and up.
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, to, 200, 0));
	}

	/** All tips in global index order, decrypted by the app's own decryptor. */
	static List<String> allTips(DatingTipActivity activity) {
		List<String> tips = new ArrayList<>();
		for (int id : new int[] { R.array.lines, R.array.lines2, R.array.lines3, R.array.lines4, R.array.lines5 })
			for (String encrypted : activity.getResources().getStringArray(id))
				tips.add(activity.decryptor.decrypt(encrypted));
		return tips;
	}

	@Test
	public void flingsWalkThroughEveryTipOnceAndBackToWelcome() {
		DatingTipActivity activity = Robolectric.buildActivity(DatingTipActivity.class).setup().get();
		String welcome = activity.getString(R.string.welcome);
		assertEquals(welcome, activity.getCurrentTipText());

		List<String> all = allTips(activity);
		// The five arrays hold ten tips in all.
		assertEquals(10, all.size());
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < all.size(); i++) {
			fling(activity, true);
			String text = activity.getCurrentTipText();
			assertNotNull(text);
			assertNotEquals("", text);
			// tipOrder maps the i-th shown page to an index into allTips, so the order is checked
			// and not only the set.
			assertEquals(all.get(activity.tipOrder[i]), text);
			shown.add(text);
		}
		assertEquals(new HashSet<>(all), new HashSet<>(shown));
		assertEquals(10, new HashSet<>(shown).size());

		// The loop starts at size minus 2 because the last tip is already on screen, so the first
		// right fling shows the one before it.
		for (int i = all.size() - 2; i >= 0; i--) {
			fling(activity, false);
			assertEquals(shown.get(i), activity.getCurrentTipText());
		}
		fling(activity, false);
		assertEquals(welcome, activity.getCurrentTipText());
		// Another right fling on the welcome page stays put at position 0.
		fling(activity, false);
		assertEquals(welcome, activity.getCurrentTipText());
		assertEquals(0, activity.position);
	}

	@Test
	public void pastTheLastTipANewShuffleStartsAndBackStopsAtItsWelcome() {
		DatingTipActivity activity = Robolectric.buildActivity(DatingTipActivity.class).setup().get();
		// Eleven left flings: ten show every tip, and the eleventh starts a new shuffle whose
		// first tip is at position 1, with only two pages in the flipper.
		for (int i = 0; i < 11; i++)
			fling(activity, true);
		assertEquals(1, activity.position);
		assertEquals(2, activity.flipper.getChildCount());
		assertEquals(allTips(activity).get(activity.tipOrder[0]), activity.getCurrentTipText());
		fling(activity, false);
		// Two right flings reach the new shuffle's welcome page, not the earlier tips.
		fling(activity, false);
		assertEquals(activity.getString(R.string.welcome), activity.getCurrentTipText());
		assertEquals(0, activity.position);
	}
}
