/*
 * Robolectric tests for the main menu dialog, the More screen, the launch-count rating prompt and
 * the ad banner on each screen. Launch counts and ad errors are seeded in SharedPreferences before
 * an activity starts. A @Before hook resets the error code AdErrorChecker caches in a static
 * field, so a value read in one test does not carry into the next. Idling the main looper lets
 * posted work run, such as the delayed banner fill and dialog button clicks.
 */
package com.BrilaLor.DatingTip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MenuMoreRatingAdsTest {
	/**
	 * One day in milliseconds, used to backdate the stored ad error time.
	 */
	static final long DAY = 24L * 60 * 60 * 1000;

	/** The ad error code is cached per process; each test starts as a new process would. */
	@Before
	public void forgetCachedAdErrorCode() throws Exception {
		// Reflection reaches the private static cache, and -1 is written as the fresh-process
		// value, so the next check reads the stored preferences again.
		Field errorCode = AdErrorChecker.class.getDeclaredField("errorCode");
		errorCode.setAccessible(true);
		errorCode.setInt(null, -1);
	}

	static SharedPreferences prefs(String name) {
		// This uses the same application the activities run in, so edits made here are what they
		// read at launch.
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	static DatingTipActivity launch() {
		return Robolectric.buildActivity(DatingTipActivity.class).setup().get();
	}

	static Intent chooseMenuItem(DatingTipActivity activity, int item) {
		// setupbtn opens the menu, and the title check makes sure the dialog clicked is the menu
		// and not the rating prompt.
		activity.findViewById(R.id.setupbtn).performClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.menu), shadowOf(menu).getTitle().toString());
		shadowOf(menu).clickOnItem(item);
		// Returns null when the item started no activity, as exit does.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void menuItemsShareOpenFavoritesRateAndExit() {
		DatingTipActivity activity = launch();
		// Fling first so the shared text is a tip rather than the welcome page.
		TipsTest.fling(activity, true);
		Intent share = chooseMenuItem(activity, 0);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getCurrentTipText(), share.getStringExtra(Intent.EXTRA_TEXT));

		assertEquals(MyCollections.class.getName(), chooseMenuItem(activity, 1).getComponent().getClassName());
		Intent rate = chooseMenuItem(activity, 2);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(activity.getString(R.string.dearuser_appurl), rate.getDataString());
		// Rating must not finish the activity; only item 3 does.
		assertFalse(activity.isFinishing());
		assertNull(chooseMenuItem(activity, 3));
		assertTrue(activity.isFinishing());
	}

	static View adIn(Activity activity) {
		LinearLayout container = activity.findViewById(R.id.ad);
		// When present, the banner is the container's only child; any other child count reads as
		// no ad.
		return container.getChildCount() == 1 ? container.getChildAt(0) : null;
	}

	@Test
	public void moreOpensWithItsText() {
		DatingTipActivity activity = launch();
		activity.findViewById(R.id.MoreTip).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(More.class.getName(), started.getComponent().getClassName());
		More more = Robolectric.buildActivity(More.class, started).setup().get();
		ArrayList<View> found = new ArrayList<>();
		// Exactly one view with the more_content text proves the more layout was set.
		more.getWindow().getDecorView().findViewsWithText(found, more.getString(R.string.more_content), View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
	}

	@Test
	public void ratingPromptShowsOnTheSixthLaunchOnlyAndOkOpensTheLink() {
		// With 4 stored, this launch makes the count 5 and shows nothing, and the next launch is
		// the sixth.
		prefs("com.BrilaLor.DatingTip").edit().putInt("ACCESS_COUNT", 4).commit();
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		DatingTipActivity sixth = launch();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertEquals(sixth.getString(R.string.dearuser_title), shadowOf(prompt).getTitle().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's work runs through the looper, so it is idled before the started
		// intent is read.
		ShadowLooper.idleMainLooper();
		Intent rate = shadowOf(sixth).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(sixth.getString(R.string.dearuser_appurl), rate.getDataString());

		// Recorded dialogs are cleared so that a null below means the seventh launch showed none.
		ShadowAlertDialog.reset();
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void skipOnlyClosesThePrompt() {
		// Seeding 5 makes this launch the sixth, the one that prompts.
		prefs("com.BrilaLor.DatingTip").edit().putInt("ACCESS_COUNT", 5).commit();
		DatingTipActivity sixth = launch();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(prompt.isShowing());
		// No started intent and no finish: skip neither opens the link nor leaves the app.
		assertNull(shadowOf(sixth).getNextStartedActivity());
		assertFalse(sixth.isFinishing());
	}

	@Test
	public void bannerFillsEachScreenAfterResumeAndGoesOnPause() {
		// The same three checks run on every screen that extends BaseActivity.
		for (Class<? extends BaseActivity> screen : Arrays.asList(DatingTipActivity.class, MyCollections.class, More.class)) {
			ActivityController<? extends BaseActivity> controller = Robolectric.buildActivity(screen).setup();
			// Right after setup there is no ad yet; posted work adds the banner, and a 100 ms idle
			// lets it run.
			assertNull(adIn(controller.get()));
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			assertTrue(screen.getName(), adIn(controller.get()) instanceof AdView);
			// Pausing removes the banner from the container again.
			controller.pause();
			assertNull(adIn(controller.get()));
		}
	}

	@Test
	public void aStoredErrorCodeHidesTheBannerForSevenDays() throws Exception {
		// An error time six days back falls inside the seven-day window, so the container is
		// hidden and stays empty.
		prefs("Global").edit().putInt("ad_error_code", 1)
				.putLong("ad_error_time", System.currentTimeMillis() - 6 * DAY).commit();
		DatingTipActivity hidden = launch();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(View.GONE, hidden.findViewById(R.id.ad).getVisibility());
		assertNull(adIn(hidden));

		// The cached code is cleared so the next launch rereads the preferences, now with an
		// eight-day-old time that is past the window.
		forgetCachedAdErrorCode();
		prefs("Global").edit().putLong("ad_error_time", System.currentTimeMillis() - 8 * DAY).commit();
		DatingTipActivity shown = launch();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertTrue(adIn(shown) instanceof AdView);
		// After a successful load the stored code reads 0 instead of the seeded 1.
		assertEquals(0, prefs("Global").getInt("ad_error_code", -1));
	}
}
