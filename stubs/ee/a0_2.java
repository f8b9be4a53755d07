// Stand-in under the shrunk name for Kotlin's kotlin.collections.MapsKt: p = mapOf, to which it
// hands on.
package ee;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class a0_2 {
    private a0_2() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> p(de.h_2<K, V>[] pairs) {
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
