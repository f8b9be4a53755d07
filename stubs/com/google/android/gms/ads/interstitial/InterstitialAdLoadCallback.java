// Stand-in for the Mobile Ads SDK (not served): its InterstitialAdLoadCallback, told of the loaded
// InterstitialAd or of the failed load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
