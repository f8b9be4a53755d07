// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for kotlinx.coroutines'
// DispatchedTask: k() takes its state; e(state) is the exception of a failed state (the served
// CompletedExceptionally's cause), f(state) the value of a successful one.
package bf;

import kotlinx.coroutines.CompletedExceptionally;

public abstract class q0_2 {
    public abstract Object k();

    public Throwable e(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    public Object f(Object state) {
        return state;
    }
}
