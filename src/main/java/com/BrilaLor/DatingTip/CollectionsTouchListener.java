package com.BrilaLor.DatingTip;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class CollectionsTouchListener implements android.view.View.OnTouchListener {

	CollectionsTouchListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	/**
	 * Swaps the button's own image on down and up. False leaves click handling to the
	 * button.
	 */
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			((ImageButton) v).setImageResource(R.drawable.s_p);
		else if (event.getAction() == MotionEvent.ACTION_UP)
			((ImageButton) v).setImageResource(R.drawable.s);
		return false;
	}

	final DatingTipActivity activity;
}
