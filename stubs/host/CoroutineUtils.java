// Stand-in under the invented name the analytics jobs use for the Result helpers of Kotlin's standard
// library (kotlin.ResultKt), to which it hands on.
package host;

import kotlin.ResultKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
