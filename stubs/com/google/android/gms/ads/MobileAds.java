// Stand-in for the Mobile Ads SDK (not served; no ad network is reached): initialize() has nothing
// to set up and tells its listener on the main looper; getSdkInfo().value is the SDK version the
// paid-event reports carry.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import adsdk.FullScreenShow;

public final class MobileAds {
    private static final SdkInfo SDK_INFO = new SdkInfo("0.0.0");

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                // An empty status; the SDK's reports each adapter's state.
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }

    public static SdkInfo getSdkInfo() {
        return SDK_INFO;
    }

    public static final class SdkInfo {
        public final String value;

        SdkInfo(String value) {
            this.value = value;
        }
    }
}
