// Stand-in under the invented name the analytics jobs use for Kotlin's suspend-lambda base class,
// kotlin.coroutines.jvm.internal.SuspendLambda, which it extends. A job is its own continuation
// (a ResumeHandle); it makes its copies through create(Object, ResumeHandle).
package coroutine.internal;

import coroutine.ResumeHandle;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class LambdaWithContextContinuation extends SuspendLambda implements ResumeHandle<Object> {
    protected LambdaWithContextContinuation(int arity, ResumeHandle<Object> completion) {
        super(arity, completion);
    }

    public abstract ResumeHandle<?> create(Object value, ResumeHandle<?> completion);
}
