// Stand-in under the shrunk name AdItem uses for facebook-core's AutomaticAnalyticsLogger: a() is
// isImplicitPurchaseLoggingEnabled, which needs an initialized SDK.
package f6;

import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.AutomaticAnalyticsLogger;

public final class g_2 {
    private g_2() {
    }

    public static boolean a() {
        return FacebookSdk.isInitialized() && AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled();
    }
}
