// Stand-in for the Mobile Ads SDK's (not served) callback that ll1.c builds: once the offline signal database is
// there it runs the helper on it, as l11 does, and logs a failure to get the database.
package com.google.android.gms.internal.ads;

public final class kl1 implements ax1 {
    public final ml1 a;
    public final gl1 b;
    public final boolean c;

    public kl1(ml1 errorInfo, gl1 helper, boolean ext) {
        this.a = errorInfo;
        this.b = helper;
        this.c = ext;
    }

    @Override
    public void c(Object database) {
        new l11(b).c(database);
    }

    @Override
    public void g(Throwable th) {
        new l11(b).g(th);
    }
}
