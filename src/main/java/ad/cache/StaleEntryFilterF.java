/*
 * Function1 predicate that reports whether an AdItem's age, counted from loadTime, is past the
 * expirationSecond limit in milliseconds.
 */
package ad.cache;

import app.ads2.AdItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Matches entries older than the configured expiration time.
public final class StaleEntryFilterF extends Lambda implements Function1 {
    public static final StaleEntryFilterF INSTANCE = new StaleEntryFilterF();

    public StaleEntryFilterF() {
        super(1);
    }

    @Override
    public final Object invoke(final Object nullable) {
        final AdItem it = (AdItem)nullable;
        // The cast throws ClassCastException for anything other than an AdItem, and the result is
        // returned as a boxed Boolean typed as Object.
        return System.currentTimeMillis() - it.loadTime > (1000L * AdLimits.settings.expirationSecond);
    }
}
