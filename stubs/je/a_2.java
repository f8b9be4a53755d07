// Stand-in under the shrunk name for Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons:
// COROUTINE_SUSPENDED is the real marker.
package je;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
