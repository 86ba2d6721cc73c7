/*
 * Launches the main activity under Robolectric, lets a second of posted work run, and prints the
 * text of each visible non-empty TextView in the window, walking the view tree depth first.
 */
package com.BrilaLor.DatingTip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric as Android does and prints the text the first screen shows:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		DatingTipActivity activity = Robolectric.buildActivity(DatingTipActivity.class).setup().get();
		// The one-second idle lets delayed work, such as the banner fill, finish before anything
		// is printed.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		System.out.println("DatingTip's first screen shows:");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A view that is not visible is skipped along with its whole subtree, since nothing inside
		// it is on screen.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
