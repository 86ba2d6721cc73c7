package com.BrilaLor.DatingTip;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class BackTouchListener implements android.view.View.OnTouchListener {
	BackTouchListener(MyCollections activity) {
		this.activity = activity;
	}

	/**
	 * Swaps the button's own image on down (0) and up (1), leaving the click to the button.
	 */
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == 0)
			((ImageButton) v).setImageResource(R.drawable.back_p);
		else if (event.getAction() == 1)
			((ImageButton) v).setImageResource(R.drawable.back);
		return false;
	}

	final MyCollections activity;
}
