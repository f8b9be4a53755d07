/*
 * Static helpers that run only when ol.c.d() is true. They pass xw1.r(supplier) to lf_2.w with a
 * callback and the l40.f executor.
 */
package com.google.android.gms.internal.ads;

public final class ll1 {

    public static void a(gx1 sqlSuppiler, gl1 callbackWrapper) {
        if (!(Boolean) ol.c.d()) {
            return;
        }

        lf_2.w(xw1.r(sqlSuppiler), new m4.u_2(7, callbackWrapper), l40.f);
    }

    public static int b(ii1 input) {
        // f is p8.u_2.d(input) minus one, and 0 or 1 gives 7. For example, d returning 2 gives f =
        // 1 and the result 7, while d returning 5 gives 23.
        int f = p8.u_2.d(input) - 1;
        return f != 0 && f != 1 ? 23 : 7;
    }

    public static void c(gx1 sqlSuppiler, ml1 errorInfo, gl1 dbCallbackHelper, boolean ext) {
        if (!(Boolean) ol.c.d()) return;
        lf_2.w(xw1.r(sqlSuppiler), new kl1(errorInfo, dbCallbackHelper, ext), l40.f);
    }

}
