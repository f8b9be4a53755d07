// Stand-in for the Mobile Ads SDK's (not served) future callback under the shrunk name l11 implements:
// c(result) on success, g(error) on failure.
package com.google.android.gms.internal.ads;

public interface ax1 {
    void c(Object result);

    void g(Throwable th);
}
