/*
 * Handles a failed native ad load as a one-argument function. It logs the item and the error
 * message, then resumes the waiting coroutine through IdCfgItem.resumeNativeLoad with false,
 * leaving the cache untouched.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;

import ad.cache.AdPosition;
import kotlinx.coroutines.CancellableContinuation;

public final class AdLoadFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CancellableContinuation<Boolean> deferred;
    public final AdItem adItem;
    public final AdPosition logger;

    public AdLoadFailureHandler(AdPosition logger, AdItem adItem, CancellableContinuation<Boolean> deferred) {
        super(1);
        this.logger = logger;
        this.adItem = adItem;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to LoadAdError, so any other type throws ClassCastException.
        LoadAdError adError = (LoadAdError) value;
        String failurePrefix = "广告加载失败 ";
        AdItem item = this.adItem;
        String message = failurePrefix + item + "  " + adError.getMessage();
        this.logger.log(message);
        IdCfgItem.resumeNativeLoad(item, this.deferred, false);
        return kotlin.Unit.INSTANCE;
    }
}
