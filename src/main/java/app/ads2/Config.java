/*
 * Groups six ConfigItem settings, one for each screen position: connect, disconnect, ping, home,
 * loading and result. No field may be null. Equality and hashing compare each item in turn, so two
 * Configs are equal only when all six items are equal. The default constructors give every
 * position its own default item.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

public final class Config {

    public final ConfigItem connect;

    public final ConfigItem disconnect;

    public final ConfigItem home;

    public final ConfigItem loading;

    public final ConfigItem ping;

    public final ConfigItem result;

    public Config() {
        this(0);
    }

    public Config(int i) {
        // Each position gets a separate new ConfigItem(0), so the six defaults are distinct
        // objects. The int argument is not read.
        this(new ConfigItem(0), new ConfigItem(0), new ConfigItem(0), new ConfigItem(0), new ConfigItem(0), new ConfigItem(0));
    }

    /**
     * The parameter order (connect, disconnect, ping, home, loading, result) differs from the
     * order the fields are declared in. A caller that passes items by field order would silently
     * swap ping, home and loading.
     */
    public Config(ConfigItem connect, ConfigItem disconnect, ConfigItem ping, ConfigItem home, ConfigItem loading, ConfigItem result) {
        // The null checks run before any assignment. The first null throws and names its
        // parameter, so a half-filled instance is never built.
        Intrinsics.checkNotNullParameter(connect, "connect");
        Intrinsics.checkNotNullParameter(disconnect, "disconnect");
        Intrinsics.checkNotNullParameter(ping, "ping");
        Intrinsics.checkNotNullParameter(home, "home");
        Intrinsics.checkNotNullParameter(loading, "loading");
        Intrinsics.checkNotNullParameter(result, "result");
        this.connect = connect;
        this.disconnect = disconnect;
        this.ping = ping;
        this.home = home;
        this.loading = loading;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        if (!Intrinsics.areEqual(this.connect, config.connect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disconnect, config.disconnect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ping, config.ping)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.home, config.home)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loading, config.loading)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, config.result);
    }

    @Override
    public final int hashCode() {
        // The hash follows constructor order with multiplier 31. Swapping two positions whose
        // items hash differently changes the result, which matches equals telling those positions
        // apart.
        return (((((((((this.connect.hashCode() * 31) + this.disconnect.hashCode()) * 31) + this.ping.hashCode()) * 31) + this.home.hashCode()) * 31) + this.loading.hashCode()) * 31) + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Config(connect=" + this.connect + ", disconnect=" + this.disconnect + ", ping=" + this.ping + ", home=" + this.home + ", loading=" + this.loading + ", result=" + this.result + ')';
    }
}
