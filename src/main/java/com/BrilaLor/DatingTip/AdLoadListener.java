/*
 * Ad listener that hands the manager's AdView to AdManager.setAdView once a banner loads, so it
 * appears in the container. Load failures only reach the base class.
 */
package com.BrilaLor.DatingTip;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener {

    final AdManager manager;

    AdLoadListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        manager.setAdView(manager.adView);
    }
}
