// Stand-in for the Mobile Ads SDK (not served): its FullScreenContentCallback under the readable
// names AdEventListener overrides. It extends the shrunk name a4.a_2, to whose calls it hands on, so
// the ads call both spellings the same way.
package host;

public abstract class AdCallback extends a4.a_2 {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToLoad(adsdk.AdLoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    @Override
    public final void j() {
        onAdClicked();
    }

    @Override
    public final void k() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void l(a8.a_2 error) {
        onAdFailedToLoad(error);
    }

    @Override
    public final void m() {
        onAdImpression();
    }

    @Override
    public final void n() {
        onAdShowedFullScreenContent();
    }
}
