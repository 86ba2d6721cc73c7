package com.BrilaLor.DatingTip;

import android.view.MotionEvent;
import android.view.View;

final class ScrollTouchListener implements android.view.View.OnTouchListener {
	ScrollTouchListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	/**
	 * 0 is ACTION_DOWN and 1 is ACTION_UP. Returning false lets the click still fire.
	 */
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == 0)
			activity.scLayout.setBackgroundResource(R.drawable.sc_p);
		else if (event.getAction() == 1)
			activity.scLayout.setBackgroundResource(R.drawable.sc);
		return false;
	}

	final DatingTipActivity activity;
}
