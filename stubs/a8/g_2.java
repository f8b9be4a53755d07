// Stand-in for the Mobile Ads SDK (not served): its AdValue under the shrunk name AdItem uses:
// precision type (a: 0 unknown, 1 estimated, 2 publisher provided, 3 precise), currency code (b)
// and value in micros (c).
package a8;

public class g_2 {
    public final int a;
    public final String b;
    public final long c;

    public g_2(int precisionType, String currencyCode, long valueMicros) {
        this.a = precisionType;
        this.b = currencyCode;
        this.c = valueMicros;
    }
}
