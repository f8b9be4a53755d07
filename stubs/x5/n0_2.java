// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// UserSettingsManager: c() tells whether app events are logged automatically; hands on to the served one.
package x5;

import com.facebook.UserSettingsManager;

public final class n0_2 {
    private n0_2() {
    }

    public static boolean c() {
        return UserSettingsManager.getAutoLogAppEventsEnabled();
    }
}
