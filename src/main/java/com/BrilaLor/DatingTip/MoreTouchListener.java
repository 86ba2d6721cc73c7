/*
 * Gives pressed feedback by swapping the more button's surrounding layout background on down and
 * up.
 */
package com.BrilaLor.DatingTip;

import android.view.MotionEvent;
import android.view.View;

final class MoreTouchListener implements android.view.View.OnTouchListener {
	MoreTouchListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
			activity.moreLayout.setBackgroundResource(R.drawable.sc_p);
		else if (motionEvent.getAction() == MotionEvent.ACTION_UP)
			activity.moreLayout.setBackgroundResource(R.drawable.sc);
		// Returning false leaves the events to the button, so its click listener still fires.
		return false;
	}

	final DatingTipActivity activity;
}
