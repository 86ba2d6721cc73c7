package com.BrilaLor.DatingTip;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class BackTouchListener implements android.view.View.OnTouchListener {
	BackTouchListener(MyCollections activity) {
		this.activity = activity;
	}

	/**
	 * Swaps the button's own image on down and up, leaving the click to the button.
	 */
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			((ImageButton) v).setImageResource(R.drawable.back_p);
		else if (event.getAction() == MotionEvent.ACTION_UP)
			((ImageButton) v).setImageResource(R.drawable.back);
		return false;
	}

	final MyCollections activity;
}
