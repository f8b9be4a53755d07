// Stand-in for the Mobile Ads SDK (not served): its OnPaidEventListener, under the invented name
// the paid-event listeners implement.
package adsdk;

public interface AdResultListener {
    void onAdResult(AdResult value);
}
