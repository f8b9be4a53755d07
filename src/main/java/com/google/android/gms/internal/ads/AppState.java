/*
 * Static, non-instantiable holder. isPreConnect lives only in memory and resets with the process,
 * while saveReferrer persists through Prefs.
 */
package com.google.android.gms.internal.ads;

import app.util.Analytics;
import prefs.Prefs;

/**
 * App state that the shrinker moved into this package: the pre-connect flag and the install
 * referrer's place value.
 */
public final class AppState {
    // Set when the guide page starts a connect; the result page reports it and clears it.
    public static boolean isPreConnect;

    private AppState() {
    }

    // Keeps the install referrer as REFER_VALUE, which every event carries as "Tab_place", and as
    // the matching user property. An empty referrer leaves both as they are.
    public static void saveReferrer(String referrer) {
        // Null and empty both count as no referrer, so an empty result never overwrites an earlier
        // saved value.
        if (referrer == null || referrer.isEmpty()) {
            return;
        }
        Prefs.put(referrer, "REFER_VALUE");
        Analytics.setUserProperty("Tab_place", referrer);
    }
}
