/*
 * Provider whose b() casts the held k0_2's b field to ns0, passes it to a4.c_2.g, and returns it.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements ch2 {

    public final o1.k0_2 a;

    public oo0(o1.k0_2 provider) {
        this.a = provider;
    }

    @Override
    public final Object b() {
        ns0 _nsPresenter = (ns0) this.a.b;
        a4.c_2.g(_nsPresenter);
        return _nsPresenter;
    }

}
