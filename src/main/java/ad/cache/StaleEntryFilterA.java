/*
 * Predicate that get passes to removeAll for the connected list of AdPositionCache, reporting
 * whether an AdItem has outlived its configured lifetime.
 */
package ad.cache;

import app.ads2.AdItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Matches entries older than the configured expiration time.
public final class StaleEntryFilterA extends Lambda implements Function1 {
    public static final StaleEntryFilterA INSTANCE = new StaleEntryFilterA();

    public StaleEntryFilterA() {
        super(1);
    }

    @Override
    public final Object invoke(final Object nullable) {
        final AdItem it = (AdItem)nullable;
        // The comparison is strict: with expirationSecond 60, an item aged exactly 60000 ms stays
        // and one aged 60001 ms is removed.
        return System.currentTimeMillis() - it.loadTime > (1000L * AdLimits.settings.expirationSecond);
    }
}
