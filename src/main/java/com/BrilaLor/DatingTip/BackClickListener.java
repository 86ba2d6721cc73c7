/*
 * Click handler that finishes the MyCollections activity it holds, closing that screen.
 */
package com.BrilaLor.DatingTip;

import android.view.View;

final class BackClickListener implements android.view.View.OnClickListener {
	BackClickListener(MyCollections activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}

	final MyCollections activity;
}
