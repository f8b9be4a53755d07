/*
 * Settles the coroutine waiting on one app-open ad load. On success it logs, attaches the
 * AppOpenAd to the item, caches the item at the position and resumes with true through
 * IdCfgItem.resumeOpenLoad. On failure it logs the error message and resumes with false without
 * caching.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ad.cache.AdPosition;
import kotlinx.coroutines.CancellableContinuation;

public final class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final CancellableContinuation<Boolean> deferred;
    public final AdItem adItem;
    public final AdPosition logger;

    public OpenAdLoadCallback(AdPosition logger, AdItem adItem, CancellableContinuation<Boolean> deferred) {
        this.logger = logger;
        this.adItem = adItem;
        this.deferred = deferred;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        String successPrefix = "广告加载成功 ";
        AdItem item = this.adItem;
        String message = successPrefix + item + "  ";
        AdPosition position = this.logger;
        position.log(message);
        // Attaching the ad before caching and resuming lets both the cached item and the resumed
        // caller see it at once.
        item.openAd = ad;
        position.cache.add(item);
        IdCfgItem.resumeOpenLoad(item, this.deferred, true);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String failurePrefix = "广告加载失败 ";
        AdItem item = this.adItem;
        String message = failurePrefix + item + "  " + adError.getMessage();
        this.logger.log(message);
        IdCfgItem.resumeOpenLoad(item, this.deferred, false);
    }
}
