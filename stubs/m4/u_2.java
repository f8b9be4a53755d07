// Stand-in for a Mobile Ads SDK (not served) callback under the shrunk name ll1.a builds as u_2(7, helper):
// once the offline signal database is there it runs the helper on it, as l11 does.
package m4;

import com.google.android.gms.internal.ads.ax1;
import com.google.android.gms.internal.ads.bk1;
import com.google.android.gms.internal.ads.l11;

public final class u_2 implements ax1 {
    public final int a;
    public final Object b;

    public u_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void c(Object database) {
        new l11((bk1) b).c(database);
    }

    @Override
    public void g(Throwable th) {
        new l11((bk1) b).g(th);
    }
}
