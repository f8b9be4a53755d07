// Stand-in for the Mobile Ads SDK (not served): its FullScreenContentCallback, told of a full-screen
// (interstitial or app-open) ad's click, dismissal, failure to show, impression and show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
