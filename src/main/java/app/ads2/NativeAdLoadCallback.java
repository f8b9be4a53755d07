/*
 * Receives a successfully loaded native ad for one AdItem. It logs the load, stores the ad on the
 * item, adds the item to the position's cache and resumes the waiting coroutine with true via
 * IdCfgItem.resumeNativeLoad. The matching false resume comes from AdLoadFailureHandler.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

import ad.cache.AdPosition;
import kotlinx.coroutines.CancellableContinuation;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final CancellableContinuation<Boolean> deferred;
    public final AdItem adItem;
    public final AdPosition logger;

    public NativeAdLoadCallback(AdPosition logger, AdItem adItem, CancellableContinuation<Boolean> deferred) {
        this.logger = logger;
        this.adItem = adItem;
        this.deferred = deferred;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        String successPrefix = "广告加载成功 ";
        AdItem item = this.adItem;
        String message = successPrefix + item + "  ";
        AdPosition position = this.logger;
        position.log(message);
        item.nativeAd = ad;
        position.cache.add(item);
        IdCfgItem.resumeNativeLoad(item, this.deferred, true);
    }
}
