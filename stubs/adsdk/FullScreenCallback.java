// Stand-in for the Mobile Ads SDK (not served): its AdListener (the native ad's listener, given at
// load time), under the invented name AdInteractionTracker extends.
package adsdk;

public abstract class FullScreenCallback {
    public void onAdClicked() {
    }

    public void onAdFailedToShow(AdShowError error) {
    }

    public void onAdImpression() {
    }
}
