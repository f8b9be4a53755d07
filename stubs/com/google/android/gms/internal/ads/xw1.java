// Stand-in for the Mobile Ads SDK's (not served) future wrapper under the shrunk name ll1 uses: r(source) wraps
// a database source so lf_2.w can hand its outcome to a callback.
package com.google.android.gms.internal.ads;

public final class xw1 {
    private final gx1 source;

    private xw1(gx1 source) {
        this.source = source;
    }

    public static xw1 r(gx1 source) {
        return new xw1(source);
    }

    public Object get() throws Exception {
        return source.get();
    }
}
