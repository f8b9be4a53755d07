/*
 * Lists the ad slots; each constant owns one AdPositionCache and writes log lines under its own
 * lower-cased name.
 */
package ad.cache;

import kotlinx.coroutines.Deferred;
import logging.AppLog;

import java.util.Locale;

public enum AdPosition {
    LOADING(false),
    CONNECT(true),
    DISCONNECT(true),
    PING(true),
    HOME(true),
    RESULT(true);
    
    public final AdPositionCache cache;
    public Deferred<?> loadJob;
    
    public final boolean requiresConnection;
    
    public long lastTimestamp;

    private AdPosition(final boolean requiresConnection) {
        this.requiresConnection = requiresConnection;
        // The cache receives this while the enum constant is still being constructed.
        this.cache = new AdPositionCache(this);
    }

    public final void log(final String s) {
        final String lowerCase = this.name().toLowerCase(Locale.ROOT);
        AppLog.d(lowerCase, s);
    }
}
