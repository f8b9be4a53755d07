// Stand-in for a merged library helper class (Mobile Ads SDK internals and kotlin-stdlib, not served as one class)
// under the shrunk name the fragments call: g(value) is a not-null check; d(th) is kotlin's Result.failure(th)
// boxed (the served kotlin.ResultKt.createFailure; kotlin's failure box is Serializable).
package a4;

import java.io.Serializable;
import java.util.Objects;

public final class c_2 {
    private c_2() {
    }

    public static void g(Object value) {
        Objects.requireNonNull(value);
    }

    public static Serializable d(Throwable th) {
        return (Serializable) kotlin.ResultKt.createFailure(th);
    }
}
