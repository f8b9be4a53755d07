// Stand-in for the Mobile Ads SDK (not served; no ad network is reached): its AppOpenAd. load()
// (the SDK's also takes an AdRequest) fills every request with a plain ad on the main looper; show()
// reports shown, impression, the paid event and dismissed to the full-screen callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import adsdk.FullScreenShow;

public final class AppOpenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, final AppOpenAdLoadCallback callback) {
        // Context goes unused and any ad unit id loads; the SDK fails invalid ones.
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    // The paid-event listener, told of each impression's value (0: the stand-in earns nothing).
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void show(Activity activity) {
        // Activity goes unused; the SDK shows the ad in its own AdActivity.
        FullScreenShow.show(fullScreenContentCallback, shown, onPaidEventListener);
        shown = true;
    }

    // The SDK's AppOpenAdLoadCallback: told of the loaded AppOpenAd or of the failed load.
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
