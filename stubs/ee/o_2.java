// Stand-in under the shrunk name for Kotlin's kotlin.collections.CollectionsKt: y = sortWith, to
// which it hands on.
package ee;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static <T> void y(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
