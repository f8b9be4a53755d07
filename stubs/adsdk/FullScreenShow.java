// Part of the Mobile Ads SDK stand-in (not served; no ad network is reached), a helper of its own, not an
// SDK class: what showing a full-screen ad reports. Every call answers on the main looper, as the SDK does.
package adsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public final class FullScreenShow {
    private FullScreenShow() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // A first show reports shown, impression, its paid event (the stand-in earns nothing: 0) and
    // dismissed; an ad shows once, so a second show reports a failure, as the SDK does.
    public static void show(final FullScreenContentCallback callback, final boolean alreadyShown,
                            final OnPaidEventListener paidListener) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (alreadyShown) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(0, "The ad has already been shown.", "com.google.android.gms.ads"));
                    return;
                }
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                paid(paidListener);
                // Dismissed at once, in the same message, whereas the SDK waits for the user to
                // close the ad.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public static void paid(OnPaidEventListener paidListener) {
        if (paidListener != null) {
            paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
        }
    }
}
