// Stand-in under the shrunk name AdItem uses for facebook-core's AppEventsLoggerImpl; it hands on
// to the public AppEventsLogger: g logs a purchase, c is the log tag. The first commit holds no
// Facebook app id, so the SDK may not be initialized; then the purchase only goes to the log.
package y5;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public final class k_2 {
    public static final String c = "AppEventsLoggerImpl";

    private final AppEventsLogger logger;

    public k_2(Context context, String applicationId) {
        this.logger = FacebookSdk.isInitialized() ? AppEventsLogger.newLogger(context, applicationId) : null;
    }

    /**
     * implicitlyLogged is ignored here, since the public logPurchase logs the purchase as
     * explicitly logged.
     */
    public void g(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean implicitlyLogged) {
        if (logger == null) {
            Log.i(c, "purchase " + purchaseAmount + " " + currency + " not sent: the Facebook SDK is not initialized");
            return;
        }
        logger.logPurchase(purchaseAmount, currency, parameters);
    }
}
