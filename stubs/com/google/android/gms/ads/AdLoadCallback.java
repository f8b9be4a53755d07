// Stand-in for the Mobile Ads SDK (not served): its AdLoadCallback, the base of the full-screen ads'
// load callbacks: told of the loaded ad or of the failed load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
