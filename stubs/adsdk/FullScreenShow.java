// Part of the Mobile Ads SDK stand-in (not served; no ad network is reached): what showing a
// full-screen ad reports. Every call answers on the main looper, as the SDK does.
package adsdk;

import android.os.Handler;
import android.os.Looper;

public final class FullScreenShow {
    private FullScreenShow() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // A first show reports shown, impression, its paid event (the stand-in earns nothing: 0) and
    // dismissed; an ad shows once, so a second show reports a failure, as the SDK does.
    public static void show(final a4.a_2 callback, final boolean alreadyShown, final AdResultListener paidListener) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (alreadyShown) {
                    callback.l(new a8.a_2(0, "The ad has already been shown."));
                    return;
                }
                callback.n();
                callback.m();
                paid(paidListener);
                callback.k();
            }
        });
    }

    public static void paid(AdResultListener paidListener) {
        if (paidListener != null) {
            paidListener.onAdResult(new AdResult(0, "USD", 0L));
        }
    }
}
