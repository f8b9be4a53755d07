// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// ThreadCheckHandler, which p0_2 enables by touching a: loading this class enables the served ThreadCheckHandler.
package s6;

import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;

public final class a_2 {
    public static final Object a;

    static {
        ThreadCheckHandler.enable();
        a = ThreadCheckHandler.INSTANCE;
    }

    private a_2() {
    }
}
