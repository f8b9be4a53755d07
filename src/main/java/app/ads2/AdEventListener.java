/*
 * Handles callbacks for a full-screen ad. A click marks that the app resumed from an ad and adds
 * one to the click count stored in Prefs. An impression labels the ad item with an address, adds
 * one to the stored show count, tracks the item's retry count, and may start a new load for the
 * position. The counts live under Prefs keys and the caps come from AdLimits.settings, so this
 * class and the native-ad listener add to the same totals.
 */
package app.ads2;

import androidx.lifecycle.p0_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalsalio.reality.tabvpn.activity.LocationActivity;
import com.jalsalio.reality.tabvpn.base.TabApplication;

import ad.cache.AdLimits;
import ad.cache.AdPosition;
import analytics.IpHelper;
import connect.ConnectManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import prefs.Prefs;
import text.TextFormat;
import tracking.AdTracker;

/**
 * Show callbacks for one full-screen ad at one position. Dismissal and a failure to show both run
 * onDismiss, so the caller proceeds either way.
 */
public final class AdEventListener extends FullScreenContentCallback {

    public final AdPosition adPosition;

    public final AdItem host;

    public final Function0<Unit> onDismiss;

    public AdEventListener(AdPosition adPosition, AdItem host, Function0<Unit> onDismiss) {
        this.adPosition = adPosition;
        this.host = host;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onAdClicked() {
        // This flag is set before counting, so it is raised even if recording the click fails.
        TabApplication.resumedFromAd = true;
        int currentClicks = AdLimits.getCurrentClicks() + 1;
        Prefs.instance.record(currentClicks, "AD_CURRENT_CLICK");
        // The count is read back after recording, so the log shows the stored value next to the
        // totalClick cap, not the local sum.
        int clicks = AdLimits.getCurrentClicks();
        int totalClick = AdLimits.settings.totalClick;
        AdPosition adPosition = this.adPosition;
        adPosition.log(TextFormat.format(new StringBuilder("广告点击了 ").append(this.host).append(" 点击次数[").append(clicks).append("/"), totalClick, "]"));
    }

    @Override
    public final void onAdImpression() {
        ConnectManager.INSTANCE.getClass();
        String str = "";
        // Connected: report the selected server's address; otherwise the device's own address.
        if (ConnectManager.isConnected()) {
            ServerNode serverNode = LocationActivity.selectedServer;
            if (serverNode != null) {
                // Only a non-null server is examined, and a null host becomes an empty string.
                // When no server is selected, str stays empty.
                if (serverNode == null || (str = serverNode.host) == null) {
                    str = "";
                }
            }
        } else {
            str = IpHelper.currentIp;
        }
        AdItem adItem = this.host;
        adItem.getClass();
        // If IpHelper.currentIp is null while disconnected, this throws before the label or the
        // show count changes, so label never holds null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        adItem.label = str;
        int currentShows = AdLimits.getCurrentShows() + 1;
        Prefs.instance.record(currentShows, "AD_CURRENT_SHOW");
        int shows = AdLimits.getCurrentShows();
        int totalShow = AdLimits.settings.totalShow;
        AdPosition adPosition = this.adPosition;
        adPosition.log(TextFormat.format(new StringBuilder("广告展示了  ").append(adItem).append(" 展示次数[").append(shows).append("/"), totalShow, "]"));
        // The retry count is tracked on every impression. When needsRefresh is set, it is
        // untracked again straight away.
        AdTracker.track(adItem.retryCount);
        if (adItem.needsRefresh) {
            AdTracker.untrack(adItem.retryCount);
        }
        // Only positions that require a connection start a non-forced reload after being shown.
        // Unlike the native-ad listener, this one does not stamp lastTimestamp.
        if (adPosition.requiresConnection) {
            p0_2.loadAds(adPosition, false);
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // onDismiss is optional; when it is null, nothing runs on dismissal or a failure to show.
        Function0<Unit> function0 = this.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Function0<Unit> function0 = this.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
