// Stand-in for the measurement SDK's (Firebase measurement, not served) immutable list type; d is its size, as
// AnalyticsConnectorImpl reads it.
package com.google.android.gms.internal.measurement;

import java.util.AbstractList;

public final class o6_2 extends AbstractList<Object> {
    public final int d;
    private final Object[] items;

    public o6_2(Object... items) {
        this.items = items.clone();
        this.d = this.items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return d;
    }
}
