// Stand-in for the Mobile Ads SDK (not served) helper under the shrunk name ll1.b calls: d(input) is the
// input's kind, counted from 1.
package p8;

import com.google.android.gms.internal.ads.ii1;

public final class u_2 {
    private u_2() {
    }

    public static int d(ii1 input) {
        return input.a;
    }
}
