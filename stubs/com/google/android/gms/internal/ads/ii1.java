// Stand-in for the Mobile Ads SDK's (not served) input whose kind ll1.b maps to a code; a is the kind, from 1.
package com.google.android.gms.internal.ads;

public final class ii1 {
    public final int a;

    public ii1(int kind) {
        this.a = kind;
    }
}
