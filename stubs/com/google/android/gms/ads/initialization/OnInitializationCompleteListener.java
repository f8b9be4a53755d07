// Stand-in for the Mobile Ads SDK (not served): told when MobileAds.initialize() is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
