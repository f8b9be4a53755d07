// Stand-in for the Mobile Ads SDK (not served): its FullScreenContentCallback under the shrunk names
// AdEventHandler overrides: j clicked, k dismissed, l failed to show, m impression, n shown.
package a4;

public abstract class a_2 {
    public void j() {
    }

    public void k() {
    }

    public void l(a8.a_2 error) {
    }

    public void m() {
    }

    public void n() {
    }
}
