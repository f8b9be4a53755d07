package ad.cache;

import app.ads2.AdItem;
import re.l_2;

// Matches entries older than the configured expiration time.
public final class StaleEntryFilterA extends l_2 implements qe.l_2 {
    public static final StaleEntryFilterA INSTANCE = new StaleEntryFilterA();

    public StaleEntryFilterA() {
        super(1);
    }

    @Override
    public final Object F(final Object nullable) {
        final AdItem it = (AdItem)nullable;
        // Strictly greater: with expirationSecond 30, an entry exactly 30000 ms old does not
        // match.
        return System.currentTimeMillis() - it.loadTime > (1000L * AdLimits.settings.expirationSecond);
    }
}
