/*
 * Dialog button handler that just dismisses the dialog it is called for, leaving the activity open
 * and starting nothing.
 */
package com.BrilaLor.DatingTip;

import android.content.DialogInterface;

final class SkipClickListener implements android.content.DialogInterface.OnClickListener {
	SkipClickListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only closes the rating prompt.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	final DatingTipActivity activity;
}
