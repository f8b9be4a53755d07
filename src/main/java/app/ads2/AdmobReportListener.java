/*
 * Turns a paid-event value from a native ad into a JSON payload and passes it to
 * AnalyticsHelper.report. The payload carries the amount and currency, the mediation adapter (or a
 * fixed fallback), the ad item's id, title and label, the position name in lower case, the ad
 * format, the precision and the SDK version. Any exception during this work is caught, so a
 * reporting error does not escape the SDK's callback.
 */
package app.ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Locale;

import org.json.JSONObject;

import ad.cache.AdPosition;
import analytics.AnalyticsHelper;
import analytics.LayoffPayload;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdmobReportListener implements OnPaidEventListener {

    public final AdPosition adPosition;

    public final AdItem host;

    public AdmobReportListener(AdItem host, AdPosition adPosition) {
        this.host = host;
        this.adPosition = adPosition;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdItem host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AdPosition adPosition = this.adPosition;
        Intrinsics.checkNotNullParameter(adPosition, "$adPosition");
        try {
            AdItem.logAdValue(adValue);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("addle", adValue.getValueMicros());
            jSONObject.put("bronchi", adValue.getCurrencyCode());
            NativeAd nativeAd = host.nativeAd;
            ResponseInfo responseInfo;
            // This is null when the ad item has no native ad or the ad has no response info.
            // Either case falls back to the literal "Admob".
            String mediationAdapterClassName = (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName();
            if (mediationAdapterClassName == null) {
                mediationAdapterClassName = "Admob";
            }
            jSONObject.put("manuel", mediationAdapterClassName);
            jSONObject.put("exclaim", "Admob");
            jSONObject.put("liz", host.id);
            String strName = adPosition.name();
            // Locale.ROOT keeps case mapping independent of the device language, so a position
            // named HOME always becomes "home", even under a locale with special i rules.
            Locale locale = Locale.ROOT;
            jSONObject.put("usia", strName.toLowerCase(locale));
            jSONObject.put("woodruff", "NativeAd");
            jSONObject.put("christen", AdItem.precisionName(adValue.getPrecisionType()));
            jSONObject.put("helmut", host.title);
            jSONObject.put("agitate", host.label);
            jSONObject.put("insignia", String.valueOf(MobileAds.getSdkInfo().value));
            CoroutineScope scope = AnalyticsHelper.scope;
            // The report is made with code 2 and the flag true. What those two values select
            // depends on AnalyticsHelper.
            AnalyticsHelper.report(2, true, new LayoffPayload(jSONObject));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // The failure object is created and then dropped. Nothing is logged or rethrown, so a
            // throw from put, logging or report silently skips this event.
            ResultKt.createFailure(th);
        }
    }
}
