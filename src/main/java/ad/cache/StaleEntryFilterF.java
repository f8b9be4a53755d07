package ad.cache;

import app.ads2.AdItem;
import re.l_2;

// Matches entries older than the configured expiration time.
public final class StaleEntryFilterF extends l_2 implements qe.l_2 {
    public static final StaleEntryFilterF INSTANCE = new StaleEntryFilterF();

    public StaleEntryFilterF() {
        super(1);
    }

    @Override
    public final Object F(final Object nullable) {
        final AdItem it = (AdItem)nullable;
        // A clock set backwards gives a negative age, so the entry does not match.
        return System.currentTimeMillis() - it.loadTime > (1000L * AdLimits.settings.expirationSecond);
    }
}
