/*
 * Decides whether banner ads stay hidden, using an error code and timestamp kept in the "Global"
 * preferences and cached in a static field for the process.
 */
package com.BrilaLor.DatingTip;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class AdErrorChecker {
    /**
     * -1 means the preferences have not been read yet in this process.
     */
    private static int errorCode = -1;

    public static boolean shouldHideAds(Context context) {
        if (errorCode == -1) {
            SharedPreferences preferences = context.getSharedPreferences("Global",
                    Context.MODE_PRIVATE);
            long errorTime = preferences.getLong("ad_error_time", 0);
            // Seven days is 604,800,000 ms. A missing timestamp reads as 0, so a first run also
            // lands here, stores code 0 and leaves the cache at -1.
            if (System.currentTimeMillis() - errorTime > 7L * 24 * 60 * 60 * 1000) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("ad_error_code", 0);
                editor.putLong("ad_error_time", System.currentTimeMillis());
                editor.commit();
            } else {
                errorCode = preferences.getInt("ad_error_code", 0);
            }
        }
        // GINGERBREAD is API 9, so older devices hide ads whatever the stored code.
        return errorCode == 1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
    }
}
