package app.ads2;

import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

import org.json.JSONObject;

import ad.cache.AdPosition;
import adsdk.AdResponseInfo;
import adsdk.AdResult;
import adsdk.AdResultListener;
import analytics.AnalyticsHelper;
import analytics.LayoffPayload;
import kotlinx.coroutines.CoroutineScope;
import host.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import openad.LoadedOpenAd;

/**
 * Builds the same report as the native-ad listener, but reads the adapter from the host's open ad
 * and tags the payload "OpenAd". Keep the two key sets aligned.
 */
public final class OpenAdReportListener implements AdResultListener {

    public final AdPosition adPosition;

    public final AdItem host;

    public OpenAdReportListener(AdItem host, AdPosition adPosition) {
        this.host = host;
        this.adPosition = adPosition;
    }

    @Override
    public final void onAdResult(AdResult adValue) {
        AdItem host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AdPosition adPosition = this.adPosition;
        Intrinsics.checkNotNullParameter(adPosition, "$adPosition");
        try {
            AdItem.logAdValue(adValue);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("addle", adValue.valueMicros);
            jSONObject.put("bronchi", adValue.currencyCode);
            LoadedOpenAd appOpenAd = host.openAd;
            AdResponseInfo responseInfo;
            // If there is no open ad, no response info or no adapter name, the name falls back to
            // "Admob".
            String mediationAdapterClassName = (appOpenAd == null || (responseInfo = appOpenAd.getResponseInfo()) == null) ? null : responseInfo.getAdapterName();
            if (mediationAdapterClassName == null) {
                mediationAdapterClassName = "Admob";
            }
            jSONObject.put("manuel", mediationAdapterClassName);
            jSONObject.put("exclaim", "Admob");
            jSONObject.put("liz", host.id);
            String strName = adPosition.name();
            Locale locale = Locale.ROOT;
            // Lowercasing with Locale.ROOT gives the same value on every device locale.
            jSONObject.put("usia", strName.toLowerCase(locale));
            jSONObject.put("woodruff", "OpenAd");
            jSONObject.put("christen", AdItem.precisionName(adValue.precisionType));
            jSONObject.put("helmut", host.title);
            jSONObject.put("agitate", host.label);
            jSONObject.put("insignia", String.valueOf(MobileAds.getSdkInfo().value));
            CoroutineScope scope = AnalyticsHelper.scope;
            AnalyticsHelper.report(2, true, new LayoffPayload(jSONObject));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            CoroutineUtils.createFailure(th);
        }
    }
}
