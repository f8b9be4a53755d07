// Stand-in for the Mobile Ads SDK (not served): its OnPaidEventListener, told what each impression
// of an ad is worth (the stand-in's ads earn nothing: 0).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
