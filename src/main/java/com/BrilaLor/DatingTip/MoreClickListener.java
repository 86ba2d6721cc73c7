/*
 * Click listener for the more-tips button that starts the More activity with an explicit intent.
 */
package com.BrilaLor.DatingTip;

import android.content.Intent;
import android.view.View;

final class MoreClickListener implements android.view.View.OnClickListener {
	MoreClickListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent it = new Intent();
		it.setClass(activity, More.class);
		activity.startActivity(it);
	}

	final DatingTipActivity activity;
}
