package app.ads2;

import ad.cache.AdPosition;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Finishes one interstitial load and resumes the waiting deferred with true on success or false on
 * failure.
 */
public final class InterAdLoadCallback extends k8.b_2 {
    public final CancellableContinuation<Boolean> deferred;
    public final AdItem adItem;
    public final AdPosition logger;

    public InterAdLoadCallback(AdPosition logger, AdItem adItem, CancellableContinuation<Boolean> deferred) {
        this.logger = logger;
        this.adItem = adItem;
        this.deferred = deferred;
    }

    @Override
    public final void g(Object loaded) {
        k8.a_2 ad = (k8.a_2) loaded;
        String successPrefix = "广告加载成功 ";
        AdItem item = this.adItem;
        String message = successPrefix + item + "  ";
        AdPosition position = this.logger;
        position.log(message);
        // The ad is attached before the item is cached, so anything reading the cache finds it
        // loaded. Both happen before the waiter resumes.
        item.interAd = ad;
        position.cache.add(item);
        IdCfgItem.resumeInterLoad(item, this.deferred, true);
    }

    @Override
    public final void f(a8.k_2 adError) {
        String failurePrefix = "广告加载失败 ";
        AdItem item = this.adItem;
        String message = failurePrefix + item + "  " + adError.b;
        this.logger.log(message);
        IdCfgItem.resumeInterLoad(item, this.deferred, false);
    }
}
