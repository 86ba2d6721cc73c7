/*
 * Click listener for the collections button that starts the MyCollections activity with an
 * explicit intent.
 */
package com.BrilaLor.DatingTip;

import android.content.Intent;
import android.view.View;

final class CollectionsClickListener implements android.view.View.OnClickListener {
	CollectionsClickListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent it = new Intent();
		it.setClass(activity, MyCollections.class);
		activity.startActivity(it);
	}

	final DatingTipActivity activity;
}
