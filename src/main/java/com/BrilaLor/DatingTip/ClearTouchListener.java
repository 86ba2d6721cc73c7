package com.BrilaLor.DatingTip;

import android.view.MotionEvent;
import android.view.View;

final class ClearTouchListener implements android.view.View.OnTouchListener {
	ClearTouchListener(MyCollections activity) {
		this.activity = activity;
	}

	/**
	 * Pressed look on the frame around the delete button while the finger is down.
	 */
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			activity.backgroundLayout.setBackgroundResource(R.drawable.sc_p);
		else if (event.getAction() == MotionEvent.ACTION_UP)
			activity.backgroundLayout.setBackgroundResource(R.drawable.sc);
		return false;
	}

	final MyCollections activity;
}
