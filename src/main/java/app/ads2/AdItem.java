/*
 * Describes one ad unit (id, platform, sort order, type) together with the loaded ad object it
 * holds and per-item bookkeeping: the IP label, retry count and refresh flag. Equality and hashing
 * use only the four identity fields given to the constructor, so the same unit compares equal
 * whether or not an ad is loaded. The static helpers deal with paid-event data. One maps a
 * precision code to a readable name; the other accumulates ad revenue in MMKV and reports it in
 * batches once it reaches one cent.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.jalsalio.reality.tabvpn.base.TabApplication;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.Currency;

import globals.AppGlobals;
import kotlin.jvm.internal.Intrinsics;

public final class AdItem {
    /**
     * Maps 1, 2 and 3 to their names; any other value, including 0, yields "UNKNOWN".
     */
    public static String precisionName(int value) {
        String precisionRepresent = "UNKNOWN";
        switch (value) {
            case 1:
                precisionRepresent = "ESTIMATED";
                break;
            case 2:
                precisionRepresent = "PUBLISHER_PROVIDED";
                break;
            case 3:
                precisionRepresent = "PRECISE";
                break;
        }
        return precisionRepresent;
    }

    // 自己记录广告的收益数据，达到1美分，处理一次，然后清空
    public static void logAdValue(AdValue adValue) {
        // Micros become currency units, so 2500 micros adds 0.0025 to the stored running total.
        double value = adValue.getValueMicros() / 1000000.0;
        double totalAdValue = AppGlobals.getTotalAdValue() + value;

        MMKV appStore = (MMKV) AppGlobals.appStore.getValue();
        appStore.encode(AppGlobals.TOTAL_AD_VALUE, totalAdValue);

        // 批量处理广告收益
        if (AppGlobals.getTotalAdValue() >= 0.01) {
            // Reached only when the stored total, reread after the update, is at least 0.01: a
            // prior 0.008 plus 0.0025 gives 0.0105 and is reported, while smaller totals keep
            // accumulating across calls.
            String string = "totalAdValue=:-->" + AppGlobals.getTotalAdValue();
            Log.e("FirebaseEvent", string);

            // 上传广告收益
            y5.k_2 eventLogger = new y5.k_2(TabApplication.Companion.getInstance(), null);
            // The amount is built from the stored double, so it carries that double's full binary
            // expansion.
            BigDecimal purchaseAmount = new BigDecimal(AppGlobals.getTotalAdValue());
            Currency currency = Currency.getInstance(adValue.getCurrencyCode());
            // Both guards skip the report when CrashShieldHandler flags eventLogger, and any
            // throwable from the call is handed to it instead of propagating.
            if (!CrashShieldHandler.isObjectCrashing(eventLogger)) {
                try {
                    if (!CrashShieldHandler.isObjectCrashing(eventLogger)) {
                        try {
                            if (f6.g_2.a()) {
                                Log.w(y5.k_2.c,
                                        "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                            }
                            eventLogger.g(purchaseAmount, currency, null, false);
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, eventLogger);
                        }
                    }
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, eventLogger);
                }
            }

            // 重置为零
            MMKV appStore2 = (MMKV) AppGlobals.appStore.getValue();
            // The total is reset to zero even when the crash guards skipped the report or the call
            // threw.
            appStore2.encode(AppGlobals.TOTAL_AD_VALUE, 0.0);
        }
    }

    public final String id;
    public final String platform;
    public final int sort;
    public final String type;
    public String title;
    public String label;    // 标识 ip 地址
    /**
     * Starts at 1 and is passed to AdTracker by the impression handler.
     */
    public int retryCount;
    public boolean needsRefresh;

    // 加载到的广告

    public InterstitialAd interAd;
    /**
     * Each load callback fills only one of interAd, nativeAd and openAd, matching the kind it
     * loaded.
     */
    public NativeAd nativeAd;
    public AppOpenAd openAd;
    public long loadTime;

    public AdItem(String id, int sort, String platform, String type) {
        this.id = id;
        this.platform = platform;
        this.sort = sort;
        this.type = type;
        retryCount = 1;
        // Title and label start as empty strings rather than null.
        label = title = "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdItem)) {
            return false;
        }

        AdItem adItem = (AdItem) o;
        if (!Intrinsics.areEqual(id, adItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, adItem.platform)) {
            return false;
        }
        if (sort != adItem.sort) {
            return false;
        }
        return Intrinsics.areEqual(type, adItem.type);
    }

    @Override
    public final int hashCode() {
        // Folds id, platform, sort and type with multiplier 31, the same fields equals compares,
        // keeping hashing consistent with equality.
        return type.hashCode() + (((platform.hashCode() + id.hashCode() * 31) * 31 + sort) * 31);
    }

    @Override
    public final String toString() {
        return "[id='" + id + "', platform='" + platform + "', sort=" + sort + ", type='" + type + "']";
    }
}
