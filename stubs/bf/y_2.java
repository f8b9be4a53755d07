// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for kotlinx.coroutines'
// CoroutineContextKt: c(continuation, context, oldValue) finds the undispatched coroutine that must restore the thread
// context itself (null when there is none); a_2 wraps it, y0() tells whether the caller restores the context now.
// Hands on to the served CoroutineContextKt.updateUndispatchedCompletion and UndispatchedCoroutine.clearThreadContext
// (internal to Kotlin callers, public on the JVM).
package bf;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class y_2 {
    private y_2() {
    }

    public static a_2 c(ie.d_2<?> continuation, ie.f context, Object oldValue) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return coroutine != null ? new a_2(coroutine) : null;
    }

    public static final class a_2 {
        private final UndispatchedCoroutine<?> coroutine;

        a_2(UndispatchedCoroutine<?> coroutine) {
            this.coroutine = coroutine;
        }

        public boolean y0() {
            return coroutine.clearThreadContext();
        }
    }
}
