// Stand-in under the shrunk name for Kotlin's kotlin.coroutines.jvm.internal.BaseContinuationImpl:
// a_5 is the completion, k invokeSuspend and l releaseIntercepted. resumeWith runs the step and
// hands its result (or failure) on to the completion unless the step suspended.
package ke;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class a_2 implements ie.d_2<Object>, Serializable {
    public final ie.d_2<Object> a_5;

    public a_2(ie.d_2<Object> completion) {
        this.a_5 = completion;
    }

    public abstract Object k(Object result);

    public void l() {
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = k(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable exception) {
            outcome = ResultKt.createFailure(exception);
        }
        l();
        // A null completion is skipped here, where Kotlin's BaseContinuationImpl fails fast with a
        // NullPointerException.
        if (a_5 != null) {
            a_5.resumeWith(outcome);
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
