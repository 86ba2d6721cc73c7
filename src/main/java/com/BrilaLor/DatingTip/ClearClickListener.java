package com.BrilaLor.DatingTip;

import android.view.View;

final class ClearClickListener implements android.view.View.OnClickListener {
	ClearClickListener(MyCollections activity) {
		this.activity = activity;
	}

	/**
	 * Switches the list to the rows with delete buttons.
	 */
	public final void onClick(View v) {
		activity.reloadCollections();
	}

	final MyCollections activity;
}
