/*
 * Touch handler that gives the activity's favoriteLayout a pressed background on ACTION_DOWN and
 * the normal one on ACTION_UP, while the touched view still handles the click itself.
 */
package com.BrilaLor.DatingTip;

import android.view.MotionEvent;
import android.view.View;

final class FavoriteTouchListener implements android.view.View.OnTouchListener {
	FavoriteTouchListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returning false lets the click still fire.
	 */
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			activity.favoriteLayout.setBackgroundResource(R.drawable.sc_p);
		else if (event.getAction() == MotionEvent.ACTION_UP)
			activity.favoriteLayout.setBackgroundResource(R.drawable.sc);
		return false;
	}

	final DatingTipActivity activity;
}
