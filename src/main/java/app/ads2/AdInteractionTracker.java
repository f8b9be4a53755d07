/*
 * Listens to a native ad from load time onward. A failed load goes straight to the callback. A
 * click adds one to the click count shared in Prefs. An impression labels the item with the server
 * or device address, adds one to the shared show count, stamps the position's last display time,
 * tracks the retry count, and may reload the position. Counts and caps are global, so every
 * position adds to one total.
 */
package app.ads2;

import androidx.lifecycle.p0_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.jalsalio.reality.tabvpn.activity.LocationActivity;

import ad.cache.AdLimits;
import ad.cache.AdPosition;
import analytics.IpHelper;
import connect.ConnectManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import prefs.Prefs;
import text.TextFormat;
import tracking.AdTracker;

/**
 * The native ad's listener, given at load time, for one ad at one position. It counts clicks and
 * impressions in Prefs and hands a failed load to the callback.
 */
public final class AdInteractionTracker extends AdListener {

    public final Function1<LoadAdError, Unit> callback;

    public final AdPosition adPosition;

    public final AdItem host;

    /**
     * The handler is kept as a Function1 and invoked without a null check, so it must be non-null
     * before any load fails.
     */
    public AdInteractionTracker(AdItem host, AdPosition adPosition, AdLoadFailureHandler callback) {
        this.host = host;
        this.adPosition = adPosition;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        int currentClicks = AdLimits.getCurrentClicks() + 1;
        // This uses the same key as the full-screen listener, so clicks on native and full-screen
        // ads add to one count.
        Prefs.instance.record(currentClicks, "AD_CURRENT_CLICK");
        int clicks = AdLimits.getCurrentClicks();
        int totalClick = AdLimits.settings.totalClick;
        AdPosition adPosition = this.adPosition;
        adPosition.log(TextFormat.format(new StringBuilder("广告点击了 ").append(this.host).append(" 点击次数[").append(clicks).append("/"), totalClick, "]"));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // A load failure changes no count or timestamp. Only the callback runs.
        this.callback.invoke(adError);
    }

    @Override
    public final void onAdImpression() {
        ConnectManager.INSTANCE.getClass();
        String str = "";
        // Connected: report the selected server's address; otherwise the device's own address.
        if (ConnectManager.isConnected()) {
            ServerNode serverNode = LocationActivity.selectedServer;
            if (serverNode != null) {
                // The host of the selected server is used when present. A missing server or a null
                // host leaves an empty string.
                if (serverNode == null || (str = serverNode.host) == null) {
                    str = "";
                }
            }
        } else {
            str = IpHelper.currentIp;
        }
        AdItem adItem = this.host;
        adItem.getClass();
        // A null device address throws here, before the label, the count or the timestamp is
        // touched.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        adItem.label = str;
        int currentShows = AdLimits.getCurrentShows() + 1;
        Prefs.instance.record(currentShows, "AD_CURRENT_SHOW");
        int shows = AdLimits.getCurrentShows();
        int totalShow = AdLimits.settings.totalShow;
        AdPosition adPosition = this.adPosition;
        adPosition.log(TextFormat.format(new StringBuilder("广告展示了 ").append(adItem).append(" 展示次数[").append(shows).append("/"), totalShow, "]"));
        // The time is in epoch milliseconds. It is written after the show count, so it marks the
        // time of the latest recorded impression.
        adPosition.lastTimestamp = System.currentTimeMillis();
        AdTracker.track(adItem.retryCount);
        // When needsRefresh is set, the retry count just tracked is untracked again, which undoes
        // the track for this impression.
        if (adItem.needsRefresh) {
            AdTracker.untrack(adItem.retryCount);
        }
        if (adPosition.requiresConnection) {
            p0_2.loadAds(adPosition, false);
        }
    }
}
