// Stand-in for the Mobile Ads SDK (not served): its InterstitialAdLoadCallback under the shrunk
// names InterAdLoadCallback overrides: g loaded (the k8.a_2 ad), f failed.
package k8;

public abstract class b_2 {
    public void g(Object ad) {
    }

    public void f(a8.k_2 error) {
    }
}
