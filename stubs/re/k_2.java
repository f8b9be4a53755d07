// Stand-in under the shrunk name for Kotlin's kotlin.jvm.internal.Intrinsics, to which it hands on:
// a = areEqual, c = checkNotNull.
package re;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
