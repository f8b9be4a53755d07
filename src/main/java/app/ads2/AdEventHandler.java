/*
 * Reacts to full-screen ad events for one AdItem shown at one AdPosition. An impression stamps the
 * item's label with the current IP and bumps the persisted show counter. It then logs that counter
 * against AdLimits.settings.totalShow, updates AdTracker with the item's retryCount, and calls
 * p0_2.loadAds when the position has requiresConnection set. A click bumps and logs the persisted
 * click counter the same way. Dismissal and a failed show both end in the optional onDismiss
 * callback, so the caller gets one signal whether or not the ad appeared.
 */
package app.ads2;

import androidx.lifecycle.p0_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ad.cache.AdLimits;
import ad.cache.AdPosition;
import analytics.IpHelper;
import com.jalsalio.reality.tabvpn.activity.LocationActivity;
import connect.ConnectManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import prefs.Prefs;
import tracking.AdTracker;

public final class AdEventHandler extends FullScreenContentCallback {
    public final AdItem adItem;
    public final AdPosition logger;
    /**
     * May be null; when it is, dismissal and show failures do nothing further.
     */
    public final Function0<Unit> onDismiss;

    public AdEventHandler(AdPosition logger, AdItem adItem, Function0<Unit> onDismiss) {
        this.logger = logger;
        this.adItem = adItem;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onAdImpression() {
        // 代表展示
        String ipAddress;
        ConnectManager.INSTANCE.getClass();
        // While connected, the label takes the selected server's host, falling back to "" when no
        // server is selected or its host is null; otherwise it takes IpHelper.currentIp as is.
        if (ConnectManager.isConnected()) {  // 已连接
            ServerNode node = LocationActivity.selectedServer;
            ipAddress = node != null ? node.host : null;
            if (ipAddress == null)
                ipAddress = "";
        } else {
            ipAddress = IpHelper.currentIp;
        }
        adItem.label = ipAddress;

        // The counter is read, incremented and written back under "AD_CURRENT_SHOW", so 4 becomes
        // 5; the log line reads it again through AdLimits.getCurrentShows and prints e.g. [5/10]
        // when totalShow is 10.
        int showCount = AdLimits.getCurrentShows() + 1;
        Prefs.INSTANCE.putInt(showCount, "AD_CURRENT_SHOW");
        StringBuilder builder = new StringBuilder();
        builder.append("广告展示了  ");
        builder.append(adItem);

        int currentShows = AdLimits.getCurrentShows();
        int totalShows = AdLimits.settings.totalShow;

        builder.append(" 展示次数[" + currentShows + "/");
        builder.append(totalShows + "]");
        String msg = builder.toString();
        logger.log(msg);

        AdTracker.track(adItem.retryCount);
        // An item flagged needsRefresh is tracked and then at once untracked with the same
        // retryCount.
        if (adItem.needsRefresh) {
            AdTracker.untrack(adItem.retryCount);
        }

        if (logger.requiresConnection)
            p0_2.loadAds(logger, false);
    }

    @Override
    public final void onAdClicked() {
        // 代表点击
        int clickCount = AdLimits.getCurrentClicks() + 1;
        // Same read, increment and write as for impressions, stored under "AD_CURRENT_CLICK" and
        // logged against totalClick.
        Prefs.INSTANCE.putInt(clickCount, "AD_CURRENT_CLICK");
        StringBuilder builder = new StringBuilder();
        builder.append("广告点击了 ");
        builder.append(adItem);
        int currentClicks = AdLimits.getCurrentClicks();
        int totalClicks = AdLimits.settings.totalClick;
        builder.append(" 点击次数[" + currentClicks + "/");
        builder.append(totalClicks + "]");
        String string = builder.toString();
        logger.log(string);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Function0<Unit> callback = onDismiss;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Function0<Unit> callback = onDismiss;
        if (callback != null) {
            callback.invoke();
        }
    }
}
