/*
 * Turns any delivered message into AdManager.refresh. If the weakly held manager has been
 * collected, the message is dropped.
 */
package com.BrilaLor.DatingTip;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class AdRefreshHandler extends Handler {

    WeakReference<AdManager> managerRef;

    public AdRefreshHandler(AdManager manager) {
        managerRef = new WeakReference<>(manager);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        AdManager adManager = managerRef.get();
        if (adManager != null) {
            adManager.refresh();
        }
    }
}
