// Stand-in for the ad service's AdSize, which is not served here: only the banner size the app uses.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
