/*
 * Turns a paid-event value from an app-open ad into a JSON payload and hands it to
 * AnalyticsHelper.report. Apart from reading the ad item's app-open ad and labelling the format
 * "OpenAd", it builds the same fields as the native-ad report listener: amount, currency, adapter,
 * position, precision, title, label and SDK version. Every exception is caught, so reporting never
 * throws back into the SDK.
 */
package app.ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Locale;

import org.json.JSONObject;

import ad.cache.AdPosition;
import analytics.AnalyticsHelper;
import analytics.LayoffPayload;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAdReportListener implements OnPaidEventListener {

    public final AdPosition adPosition;

    public final AdItem host;

    public OpenAdReportListener(AdItem host, AdPosition adPosition) {
        this.host = host;
        this.adPosition = adPosition;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdItem host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AdPosition adPosition = this.adPosition;
        // Both checks throw before the try block, so a null host or position is not swallowed by
        // the catch below.
        Intrinsics.checkNotNullParameter(adPosition, "$adPosition");
        try {
            AdItem.logAdValue(adValue);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("addle", adValue.getValueMicros());
            jSONObject.put("bronchi", adValue.getCurrencyCode());
            AppOpenAd appOpenAd = host.openAd;
            ResponseInfo responseInfo;
            // When the ad item has no app-open ad or no response info, the name comes out null and
            // is then replaced by "Admob".
            String mediationAdapterClassName = (appOpenAd == null || (responseInfo = appOpenAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName();
            if (mediationAdapterClassName == null) {
                mediationAdapterClassName = "Admob";
            }
            jSONObject.put("manuel", mediationAdapterClassName);
            jSONObject.put("exclaim", "Admob");
            jSONObject.put("liz", host.id);
            String strName = adPosition.name();
            Locale locale = Locale.ROOT;
            // Lower-casing under Locale.ROOT gives the same key on every device. For example, a
            // position named LOADING is reported as "loading".
            jSONObject.put("usia", strName.toLowerCase(locale));
            // This format label is the only value besides the ad object that separates this
            // payload from a native-ad report.
            jSONObject.put("woodruff", "OpenAd");
            jSONObject.put("christen", AdItem.precisionName(adValue.getPrecisionType()));
            jSONObject.put("helmut", host.title);
            jSONObject.put("agitate", host.label);
            jSONObject.put("insignia", String.valueOf(MobileAds.getSdkInfo().value));
            CoroutineScope scope = AnalyticsHelper.scope;
            AnalyticsHelper.report(2, true, new LayoffPayload(jSONObject));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // The wrapped failure is discarded, so any throw from building or sending the payload
            // drops this event without a trace.
            ResultKt.createFailure(th);
        }
    }
}
