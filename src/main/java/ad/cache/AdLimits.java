/*
 * Decides whether ads may still be served by comparing the click and show counters stored in Prefs
 * under AD_CURRENT_CLICK and AD_CURRENT_SHOW against totals from the remote ad config. That config
 * is read into settings when the class is first initialised.
 */
package ad.cache;

import app.ads2.AdConfig;
import app.install.RemoteConfigLoader;
import prefs.Prefs;

public final class AdLimits {
    public static AdConfig settings;

    static {
        // Runs once, at class initialisation; settings is public and non-final, so this value
        // stays until something assigns the field again.
        AdLimits.settings = RemoteConfigLoader.getAdConfig();
    }

    public static int getCurrentClicks() {
        final Integer s = Prefs.INSTANCE.kv.getInt("AD_CURRENT_CLICK");
        // A missing key yields 0, so a fresh install counts as having no clicks.
        return s != null ? s.intValue() : 0;
    }

    public static int getCurrentShows() {
        final Integer s = Prefs.INSTANCE.kv.getInt("AD_CURRENT_SHOW");
        return s != null ? s.intValue() : 0;
    }

    // Returns true when either the click or the show limit has been reached.
    public static boolean checkLimit(final AdPosition adPosition) {
        int limit;
        int current;
        StringBuilder builder;
        // Clicks are checked before shows, so when both limits are reached only the click message
        // is logged. For example, totalClick 5 with 5 recorded clicks returns true, and a
        // totalClick of 0 limits every call because counts start at 0.
        if (AdLimits.settings.totalClick <= getCurrentClicks()) {
            limit = AdLimits.settings.totalClick;
            current = getCurrentClicks();
            builder = new StringBuilder("点击被限制 总展示");
        }
        else {
            if (AdLimits.settings.totalShow > getCurrentShows()) {
                return false;
            }
            limit = AdLimits.settings.totalShow;
            current = getCurrentShows();
            builder = new StringBuilder("显示被限制 总展示");
        }
        adPosition.log(builder.append(limit).append("次  已展示").append(current).append("次").toString());
        return true;
    }
}
