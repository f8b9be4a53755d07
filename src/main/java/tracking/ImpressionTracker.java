/*
 * Turns an interstitial's paid event into an analytics report: it passes the value to AdItem's
 * log, fills a JSON object from the AdValue, the host AdItem and its position, and hands it to
 * AnalyticsHelper. Holds only the host and position, both fixed at construction.
 */
package tracking;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;

import org.json.JSONObject;

import ad.cache.AdPosition;
import analytics.AnalyticsHelper;
import analytics.LayoffPayload;
import app.ads2.AdItem;

/**
 * Sends each paid event of an interstitial to analytics, with the same keys as the native and
 * open-ad listeners and the tag "InterstitialAd". Any throwable is caught here.
 */
public final class ImpressionTracker implements OnPaidEventListener {

    public final AdItem host;

    public final AdPosition adPosition;

    public ImpressionTracker(AdItem host, AdPosition adPosition) {
        this.host = host;
        this.adPosition = adPosition;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        try {
            // Runs before the JSON is built, so the value is logged even when a later put throws.
            AdItem.logAdValue(adValue);
            JSONObject jSONObject = new JSONObject();
            // The raw micros go into addle, e.g. 2500 for 0.0025 in the currency unit.
            jSONObject.put("addle", adValue.getValueMicros());
            jSONObject.put("bronchi", adValue.getCurrencyCode());
            InterstitialAd interAd = host.interAd;
            ResponseInfo responseInfo;
            // No ad, no response info or no adapter name falls back to "Admob".
            String adapterName = (interAd == null || (responseInfo = interAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName();
            jSONObject.put("manuel", adapterName != null ? adapterName : "Admob");
            jSONObject.put("exclaim", "Admob");
            jSONObject.put("liz", host.id);
            // Locale.ROOT keeps casing independent of the device language, so CONNECT always
            // becomes "connect".
            jSONObject.put("usia", adPosition.name().toLowerCase(Locale.ROOT));
            jSONObject.put("woodruff", "InterstitialAd");
            jSONObject.put("christen", AdItem.precisionName(adValue.getPrecisionType()));
            jSONObject.put("helmut", host.title);
            jSONObject.put("agitate", host.label);
            jSONObject.put("insignia", String.valueOf(MobileAds.getSdkInfo().value));
            AnalyticsHelper.report(2, true, new LayoffPayload(jSONObject));
        } catch (Throwable th) {
            // Reporting must never break the ad; the event is dropped.
        }
    }
}
