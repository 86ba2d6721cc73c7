package com.BrilaLor.DatingTip;

import android.os.Handler;
import android.os.Message;

final class CollectionsHandler extends Handler {

	final MyCollections activity;

	CollectionsHandler(MyCollections activity) {
		this.activity = activity;
	}

	/**
	 * Message 1, sent after a favorite is deleted, reloads the list.
	 */
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1)
			activity.reloadCollections();
	}
}
