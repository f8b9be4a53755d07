// Stand-in for the measurement SDK's (Firebase measurement, not served) immutable set type that the connector's
// rule sets (kb.a_2) use.
package com.google.android.gms.internal.measurement;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class m6_2 extends AbstractSet<Object> {
    private final Set<Object> items;

    public m6_2(Object... items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
