/*
 * An immutable value that holds the ad settings: whether button clicks count, a Config with one
 * entry per screen position, an expiration in seconds, and caps on total clicks and total shows.
 * Equality, hashing and the text form cover all five fields, so two instances built from equal
 * values compare equal.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfig {
    public final boolean buttonClick;

    public final Config config;
    public final long expirationSecond;
    public final int totalClick;
    public final int totalShow;

    public AdConfig() {
        this(0);
    }

    public AdConfig(int i) {
        // The defaults are button clicks on, an all-default Config, 3000 seconds of expiration and
        // zero for both caps. The int argument is not read.
        this(true, new Config(0), 3000L, 0, 0);
    }

    public AdConfig(boolean buttonClick, Config config, long expirationSecond, int totalClick, int totalShow) {
        // A null config throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(config, "config");
        this.buttonClick = buttonClick;
        this.config = config;
        this.expirationSecond = expirationSecond;
        this.totalClick = totalClick;
        this.totalShow = totalShow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdConfig)) {
            return false;
        }
        AdConfig adConfig = (AdConfig) obj;
        if (this.buttonClick != adConfig.buttonClick) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, adConfig.config)) {
            return false;
        }
        if (this.expirationSecond != adConfig.expirationSecond) {
            return false;
        }
        if (this.totalClick != adConfig.totalClick) {
            return false;
        }
        return this.totalShow == adConfig.totalShow;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.config.hashCode();
        long j = this.expirationSecond;
        // The long is folded into an int by XORing its high and low halves. For the default 3000,
        // the high half is zero, so 3000 goes unchanged into the 31-multiplier chain.
        return ((((((((this.buttonClick ? 1 : 0) * 31) + iHashCode) * 31) + ((int) ((j >>> 32) ^ j))) * 31) + this.totalClick) * 31) + this.totalShow;
    }

    @Override
    public final String toString() {
        return "AdConfig(buttonClick=" + this.buttonClick + ", config=" + this.config + ", expirationSecond=" + this.expirationSecond + ", totalClick=" + this.totalClick + ", totalShow=" + this.totalShow + ')';
    }
}
