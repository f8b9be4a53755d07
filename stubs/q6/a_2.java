// Stand-in under the shrunk name the app uses for facebook-core's CrashShieldHandler, to which b(o)
// (isObjectCrashing) and a(o, t) (handleThrowable) hand on; the field b is its enabled flag.
package q6;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class a_2 {
    /**
     * Nothing here reads this flag: b(o) and a(o, t) go straight to the served CrashShieldHandler,
     * which checks its own enabled flag.
     */
    public static boolean b;

    private a_2() {
    }

    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
