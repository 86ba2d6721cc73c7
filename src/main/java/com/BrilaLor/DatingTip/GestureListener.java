package com.BrilaLor.DatingTip;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
	GestureListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	/**
	 * A mainly horizontal fling to the left shows the next tip, to the right the previous one.
	 */
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (Math.abs(velocityX) <= Math.abs(velocityY))
			return false;
		if (velocityX < 0)
			activity.showNextTip();
		else
			activity.showPreviousTip();
		return true;
	}

	final DatingTipActivity activity;
}
