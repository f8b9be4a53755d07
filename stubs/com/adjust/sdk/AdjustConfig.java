// Stand-in for the Adjust attribution SDK's configuration (not served): it holds the values the
// app sets.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    Double delayStart;

    /**
     * Checks nothing; the SDK's config rejects invalid tokens and environments.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    // Seconds the SDK waits before sending its first session.
    public void setDelayStart(double delayStart) {
        this.delayStart = delayStart;
    }
}
