// Stand-in for the Mobile Ads SDK (not served): its AdError under the shrunk name the ad callbacks
// use, with the code (a) and the message (b).
package a8;

public class a_2 extends adsdk.AdLoadError {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "AdError(code=" + a + ", message=" + b + ")";
    }
}
