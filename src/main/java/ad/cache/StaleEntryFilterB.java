/*
 * Predicate that get passes to removeAll for the disconnected list of AdPositionCache, flagging an
 * AdItem whose age exceeds the expiration setting.
 */
package ad.cache;

import app.ads2.AdItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Matches entries older than the configured expiration time.
public final class StaleEntryFilterB extends Lambda implements Function1 {
    public static final StaleEntryFilterB INSTANCE = new StaleEntryFilterB();

    public StaleEntryFilterB() {
        super(1);
    }

    @Override
    public final Object invoke(final Object nullable) {
        final AdItem it = (AdItem)nullable;
        // The limit is read from AdLimits.settings on every call, so a replaced config applies at
        // once; the 1000L factor keeps the multiplication in long arithmetic.
        return System.currentTimeMillis() - it.loadTime > (1000L * AdLimits.settings.expirationSecond);
    }
}
