/*
 * Owns one activity's banner AdView and places it in the view with id ad. scheduleRefresh posts
 * message 0, AdRefreshHandler turns it into refresh, and refresh builds the view and requests an
 * ad. AdLoadListener then calls setAdView when loading succeeds. release cancels pending work,
 * empties the container and destroys the view, so the next refresh starts over.
 */
package com.BrilaLor.DatingTip;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdManager {
    /**
     * Holds this manager only weakly, so a queued refresh message does not keep it reachable.
     */
    private final AdRefreshHandler handler = new AdRefreshHandler(this);
    private String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    AdView adView = null;
    private AdSize adSize = AdSize.SMART_BANNER;
    private LinearLayout adContainer;
    private Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    private View findAdContainer() {
        adContainer = activity.findViewById(R.id.ad);
        return adContainer;
    }

    /**
     * Clears the listener first so AdLoadListener gets no further callbacks for this view. Any
     * throwable from the SDK is swallowed.
     */
    private void destroyAdView() {
        try {
            if (adView != null) {
                adView.setAdListener(null);
                adView.destroy();
                adView = null;
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    public final void release() {
        handler.removeMessages(0);

        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        destroyAdView();
    }

    /**
     * A view can have only one parent, so the ad view is detached from its current one before
     * being added. With no container it is only detached.
     */
    public final void setAdView(View adView) {
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (adView != null) {
            ViewGroup adViewParent = (ViewGroup) adView.getParent();
            if (adViewParent != null) {
                adViewParent.removeAllViews();
            }
            if (adContainer != null) {
                adContainer.addView(adView);
            }
        }
    }

    public final void scheduleRefresh() {
        handler.sendEmptyMessageDelayed(0, 100L);
    }

    public final void refresh() {
        // An unknown or empty container means no ad is showing, so one is built and requested.
        // Otherwise the existing view is only resumed.
        if (adContainer == null || adContainer.getChildCount() <= 0) {
            Log.e("checkAd", "checkAd");

            findAdContainer();
            if (adContainer != null) {
                if (adUnitId != null && !AdErrorChecker.shouldHideAds(activity)) {
                    try {
                        // The AdView is reused across refreshes and is rebuilt only after release
                        // or a failure has destroyed it.
                        if (adView == null) {
                            adView = new AdView(
                                    activity.getApplicationContext());
                            adView.setAdSize(adSize);
                            adView.setAdUnitId(adUnitId);
                            adView.setAdListener(new AdLoadListener(this));
                        }
                        if (adView != null) {
                            AdRequest.Builder adBuilder = new AdRequest.Builder();
                            adView.loadAd(adBuilder.build());
                        }
                    } catch (Error e) {
                        e.printStackTrace();
                        destroyAdView();
                    } catch (Exception e) {
                        e.printStackTrace();
                        destroyAdView();
                    }
                } else if (findAdContainer() != null) {
                    release();
                    adContainer.setVisibility(View.GONE);
                    adContainer = null;
                }
            }
        } else if (adView != null) {
            adView.resume();
        }
    }
}
