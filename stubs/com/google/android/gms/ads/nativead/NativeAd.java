// Stand-in for the Mobile Ads SDK (not served; no ad network is reached): its NativeAd, with the
// assets the app shows (icon, headline, body, call to action, media content), its paid-event
// listener and destroy(). load() stands for the SDK's AdLoader (forNativeAd, withAdListener,
// loadAd): it fills every request with a plain ad (com.google.android.gms.internal.ads.hx) on the
// main looper.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.hx;

import adsdk.FullScreenShow;

public abstract class NativeAd {
    public static void load(Context context, final String adUnitId, final OnNativeAdLoadedListener listener,
                            final AdListener adListener) {
        // Context goes unused and any ad unit id fills; the SDK's AdLoader reports a failed load
        // for an invalid one.
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoaded(new hx(adUnitId, adListener));
            }
        });
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract Image getIcon();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    // The SDK's OnNativeAdLoadedListener: told of each loaded native ad.
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    // A native ad's image.
    public static final class Image {
        /**
         * The SDK's Image is abstract and also gives getUri() and getScale().
         */
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
