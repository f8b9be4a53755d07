package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationLambda extends Lambda<Unit> implements Function0<Unit> {
    public final CancellableContinuation<Unit> continuation;

    public ContinuationLambda(CancellableContinuation<Unit> continuation) {
        super(0);
        this.continuation = continuation;
    }

    /**
     * Exactly one of resumeWith or cancel runs on each call, chosen by isActive(). It returns Unit.
     */
    @Override
    public final Unit invoke() {
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        } else {
            continuation.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
