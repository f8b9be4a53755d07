// Stand-in for the Mobile Ads SDK's (not served) logger under the shrunk name l11 calls: d(message) logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class y30 {
    private static final String TAG = "Ads";

    private y30() {
    }

    public static void d(String message) {
        Log.e(TAG, message);
    }
}
