// Stand-in for the Mobile Ads SDK (not served; no ad network is reached): its NativeAd under the
// shrunk names the app uses: h sets the paid-event listener, e the icon, d the headline, b the body,
// c the call to action, f the media content, release destroys it. load() fills every request with a
// plain ad (com.google.android.gms.internal.ads.hx) on the main looper.
package o8;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.internal.ads.hx;

import adsdk.AdResultListener;
import adsdk.FullScreenCallback;
import adsdk.FullScreenShow;
import nativead.LoadedNativeAd;

public abstract class b_2 extends LoadedNativeAd {
    public static void load(Context context, final String adUnitId, final c_2 listener,
                            final FullScreenCallback adListener) {
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                listener.a(new hx(adUnitId, adListener));
            }
        });
    }

    public abstract void h(AdResultListener listener);

    public abstract Image e();

    public abstract String d();

    public abstract String b();

    public abstract String c();

    public abstract MediaContent f();

    public abstract void release();

    // The OnNativeAdLoadedListener under its shrunk names.
    public interface c_2 {
        void a(hx ad);
    }

    // The native ad's image; b is its drawable.
    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }
}
