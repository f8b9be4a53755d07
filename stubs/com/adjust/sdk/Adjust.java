// Stand-in for the Adjust attribution SDK (not served): it keeps the session parameters and writes
// the session the SDK would start to the device log under the tag "Adjust"; no attribution
// server is contacted.
package com.adjust.sdk;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();

    private Adjust() {
    }

    // Parameters sent with every session once the SDK has started.
    public static synchronized void addSessionCallbackParameter(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        sessionCallbackParameters.put(key, value);
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || adjustConfig.appToken == null) {
            Log.e(TAG, "missing config or app token");
            return;
        }
        // Logged at once whatever delayStart is, whereas the SDK waits that many seconds before
        // sending its first session.
        Log.i(TAG, "session in " + adjustConfig.environment + " after " + adjustConfig.delayStart + " s with " + sessionCallbackParameters);
    }
}
