// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for kotlinx.coroutines'
// ThreadContextKt: c(context, countOrElement) updates the thread context elements of a context and returns their old
// values, a(context, old) restores them; a_5 means there was nothing to update. Hands on to the served ThreadContextKt
// (internal to Kotlin callers, public on the JVM).
package gf;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class x_2 {
    public static final Object a_5 = ThreadContextKt.NO_THREAD_ELEMENTS;

    private x_2() {
    }

    public static Object c(ie.f context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a(ie.f context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
