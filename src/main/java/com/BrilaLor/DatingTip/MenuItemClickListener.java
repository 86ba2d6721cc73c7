/*
 * Acts on the index picked in the main screen's menu dialog: 0 shares the current tip as plain
 * text, 1 and 2 hand over to the favorites and rating listeners, 3 finishes the activity, and any
 * other index does nothing.
 */
package com.BrilaLor.DatingTip;

import android.content.DialogInterface;
import android.content.Intent;

final class MenuItemClickListener implements android.content.DialogInterface.OnClickListener {
	MenuItemClickListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	/**
	 * The index follows MenuClickListener's items: share, favorites, rate, exit.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent it = new Intent(Intent.ACTION_SEND);
			it.setType("text/plain");
			it.putExtra(Intent.EXTRA_TEXT, activity.getCurrentTipText());
			activity.startActivity(it);
		} else if (which == 1)
			new CollectionsClickListener(activity).onClick(null);
		else if (which == 2)
			new RateDialogListener(activity).onClick(dialog, which);
		else if (which == 3)
			activity.finish();
	}

	final DatingTipActivity activity;
}
