// Stand-in for the Mobile Ads SDK (not served; no ad network is reached): its AdError, under the
// invented name AdEventListener gives the error of a full-screen ad that failed to show. The shrunk
// name a8.a_2 extends it, so each error object has one type.
package adsdk;

public class AdLoadError {
    protected AdLoadError() {
    }
}
