// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for a
// measurement flag: b.a_6().d() is its value, which no served library holds; it has none.
package com.google.android.gms.internal.measurement;

public final class qc_2 {
    public static final qc_2 b = new qc_2();

    private qc_2() {
    }

    public qc_2 a_6() {
        return this;
    }

    public Object d() {
        return null;
    }
}
