// Stand-in for the Mobile Ads SDK (not served): its AdListener (the native ad's listener, given at
// load time), told of the ad's clicks, a failed load and its impression.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }
}
