/*
 * Positive button of the rating dialog. It opens the app page address from a string resource with
 * ACTION_VIEW and leaves the choice of handler to the system.
 */
package com.BrilaLor.DatingTip;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateDialogListener implements android.content.DialogInterface.OnClickListener {
	RateDialogListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse(activity.getResources().getString(R.string.dearuser_appurl));
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(it);
	}

	final DatingTipActivity activity;
}
