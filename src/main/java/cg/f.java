/*
 * Static helpers that print diagnostics to standard error, plus a SecurityManager subclass that
 * exposes the protected getClassContext() call stack.
 */
package cg;

public final class f {

    public static a_2 a;
    public static boolean b;

    public static final void a(String msg) {
        System.err.println("SLF4J: " + msg);
    }

    /**
     * Unlike a(), the message is printed without the "SLF4J: " prefix, and the stack trace follows
     * it.
     */
    public static final void b(String msg, Throwable t) {
        System.err.println(msg);
        System.err.println("Reported exception:");
        t.printStackTrace();
    }

    public static final class a_2 extends SecurityManager {
        @Override
        public final Class<?>[] getClassContext() {
            // The array lists the classes of the methods on the current execution stack.
            Class[] context = super.getClassContext();
            return context;
        }
    }

}
