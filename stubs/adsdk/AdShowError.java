// Stand-in for the Mobile Ads SDK (not served): its LoadAdError (an AdError), under the invented
// name AdInteractionTracker uses. The shrunk name a8.k_2 extends it.
package adsdk;

public class AdShowError extends a8.a_2 {
    public AdShowError(int code, String message) {
        super(code, message);
    }
}
