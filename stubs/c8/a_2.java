// Stand-in for the Mobile Ads SDK (not served; no ad network is reached): its AppOpenAd under the
// shrunk name AdItem uses. load() fills every request with a plain ad on the main looper; show()
// reports shown, impression and dismissed to the full-screen callback.
package c8;

import android.app.Activity;
import android.content.Context;

import adsdk.AdResultListener;
import adsdk.FullScreenShow;
import openad.LoadedOpenAd;

public final class a_2 extends LoadedOpenAd {
    public final String adUnitId;
    private a4.a_2 fullScreenCallback;
    private AdResultListener paidListener;
    private boolean shown;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, final a_3 callback) {
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                callback.g(new a_2(adUnitId));
            }
        });
    }

    public void setListener(a4.a_2 callback) {
        this.fullScreenCallback = callback;
    }

    // The paid-event listener, told of each impression's value (0: the stand-in earns nothing).
    public void setReportListener(AdResultListener listener) {
        this.paidListener = listener;
    }

    public void show(Activity activity) {
        FullScreenShow.show(fullScreenCallback, shown, paidListener);
        shown = true;
    }

    // The AppOpenAdLoadCallback under the shrunk names OpenAdLoadCallback overrides: g loaded (the
    // c8.a_2 ad), f failed.
    public abstract static class a_3 {
        public void g(Object ad) {
        }

        public void f(a8.k_2 error) {
        }
    }
}
