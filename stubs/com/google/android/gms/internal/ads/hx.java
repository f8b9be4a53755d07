// Stand-in for the Mobile Ads SDK (not served; no ad network is reached): the SDK's own native ad,
// a plain ad with fixed texts and solid images. Its AdListener (given at load) hears the impression
// when a NativeAdView shows it and a click on its call-to-action view.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import adsdk.AdResponseInfo;
import adsdk.AdResultListener;
import adsdk.FullScreenCallback;
import adsdk.FullScreenShow;

public final class hx extends o8.b_2 {
    public final String adUnitId;
    private final AdResponseInfo responseInfo = new AdResponseInfo(null);
    private final Image icon = new Image(new ColorDrawable(0xFF1E88E5));
    private final MediaContent media = new MediaContent() {
        private final Drawable image = new ColorDrawable(0xFF90CAF9);

        @Override
        public Drawable getMainImage() {
            return image;
        }
    };
    private FullScreenCallback adListener;
    private AdResultListener paidListener;
    private boolean impressionRecorded;

    public hx(String adUnitId, FullScreenCallback adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    @Override
    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    // The paid-event listener, told of the impression's value (0: the stand-in earns nothing).
    @Override
    public void h(AdResultListener listener) {
        this.paidListener = listener;
    }

    @Override
    public Image e() {
        return icon;
    }

    @Override
    public String d() {
        return "Test ad";
    }

    @Override
    public String b() {
        return "A plain ad from the ads stand-in.";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public MediaContent f() {
        return media;
    }

    @Override
    public void release() {
        adListener = null;
        paidListener = null;
    }

    // Called by NativeAdView once the ad is on screen; an ad makes one impression.
    public void recordImpression() {
        if (impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdImpression();
                }
                FullScreenShow.paid(paidListener);
            }
        });
    }

    public void recordClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }
}
