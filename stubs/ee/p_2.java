// Stand-in under the shrunk name for Kotlin's kotlin.collections.CollectionsKt, to which it hands
// on: A = removeAll(predicate), B = removeFirstOrNull.
package ee;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static <T> boolean A(List<T> list, qe.l_2<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static <T> T B(List<T> list) {
        return CollectionsKt.removeFirstOrNull(list);
    }
}
