package app.ads2;

import ad.cache.AdPosition;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Handles native load failure. It logs the error message, resumes the waiting deferred with false
 * and caches nothing.
 */
public final class AdLoadFailureHandler extends re.l_2 implements qe.l_2 {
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
    public final Object F(Object value) {
        a8.k_2 adError = (a8.k_2) value;
        String failurePrefix = "广告加载失败 ";
        AdItem item = this.adItem;
        String message = failurePrefix + item + "  " + adError.b;
        this.logger.log(message);
        IdCfgItem.resumeNativeLoad(item, this.deferred, false);
        return de.o_2.a;
    }
}
