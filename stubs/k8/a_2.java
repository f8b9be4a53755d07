// Stand-in for the Mobile Ads SDK (not served; no ad network is reached): its InterstitialAd under
// the shrunk name AdItem uses. load() fills every request with a plain ad on the main looper;
// show() reports shown, impression and dismissed to the full-screen callback.
package k8;

import android.app.Activity;
import android.content.Context;

import adsdk.AdResponseInfo;
import adsdk.AdResultListener;
import adsdk.FullScreenShow;

public final class a_2 {
    public final String adUnitId;
    private final AdResponseInfo responseInfo = new AdResponseInfo(null);
    private a4.a_2 fullScreenCallback;
    private AdResultListener paidListener;
    private boolean shown;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, final b_2 callback) {
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                callback.g(new a_2(adUnitId));
            }
        });
    }

    public void setDismissListener(a4.a_2 callback) {
        this.fullScreenCallback = callback;
    }

    // The paid-event listener, told of each impression's value (0: the stand-in earns nothing).
    public void setShowListener(AdResultListener listener) {
        this.paidListener = listener;
    }

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void show(Activity activity) {
        FullScreenShow.show(fullScreenCallback, shown, paidListener);
        shown = true;
    }
}
