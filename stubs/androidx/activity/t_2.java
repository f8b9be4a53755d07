// Stand-in under the shrunk name for Kotlin's kotlin.comparisons.ComparisonsKt: j = compareValues,
// to which it hands on.
package androidx.activity;

import kotlin.comparisons.ComparisonsKt;

public final class t_2 {
    private t_2() {
    }

    public static <T extends Comparable<?>> int j(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
