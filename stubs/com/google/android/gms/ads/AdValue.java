// Stand-in for the Mobile Ads SDK (not served): its AdValue, what a paid event is worth: the
// precision type (0 unknown, 1 estimated, 2 publisher provided, 3 precise), the currency code and
// the value in micros. The SDK makes it itself; the stand-in's constructor is public so the stand-in
// and the tests can make one.
package com.google.android.gms.ads;

public class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
