// Stand-in for the Mobile Ads SDK (not served): its AdValue under the invented name the paid-event
// listeners use. It extends the shrunk name a8.g_2, so one value serves both spellings.
package adsdk;

public class AdResult extends a8.g_2 {
    public final long valueMicros;
    public final String currencyCode;
    public final int precisionType;

    public AdResult(int precisionType, String currencyCode, long valueMicros) {
        super(precisionType, currencyCode, valueMicros);
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
        this.precisionType = precisionType;
    }
}
