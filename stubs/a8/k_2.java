// Stand-in for the Mobile Ads SDK (not served): its LoadAdError under the shrunk name the load
// callbacks use; the message is the field b.
package a8;

public class k_2 extends adsdk.AdShowError {
    public k_2(int code, String message) {
        super(code, message);
    }
}
