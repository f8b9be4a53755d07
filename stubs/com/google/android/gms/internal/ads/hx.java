// Stand-in for the Mobile Ads SDK (not served; no ad network is reached): the SDK's own native ad,
// a plain ad with fixed texts and solid images. Its AdListener (given at load) hears the impression
// when a NativeAdView shows it and a click on its call-to-action view.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import adsdk.FullScreenShow;

public final class hx extends NativeAd {
    public final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private final Image icon = new Image(new ColorDrawable(0xFF1E88E5));
    private final MediaContent media = new MediaContent() {
        private final Drawable image = new ColorDrawable(0xFF90CAF9);

        @Override
        public Drawable getMainImage() {
            return image;
        }
    };
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private boolean impressionRecorded;

    public hx(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    // The paid-event listener, told of the impression's value (0: the stand-in earns nothing).
    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    @Override
    public Image getIcon() {
        // Never null here; the SDK gives null for an ad without an icon.
        return icon;
    }

    @Override
    public String getHeadline() {
        return "Test ad";
    }

    @Override
    public String getBody() {
        return "A plain ad from the ads stand-in.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public MediaContent getMediaContent() {
        return media;
    }

    @Override
    public void destroy() {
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
