/*
 * A singleton whose two interface methods do nothing and whose name is "NOP".
 */
package cg;

public final class b_2 extends a_2 {
    private static final long serialVersionUID = -517220405410904473L;
    /**
     * Shared instance; the inherited toString gives "cg.b_2(NOP)".
     */
    public static final b_2 a = new b_2();

    @Override
    public final void a() {
    }

    @Override
    public final void b(Object obj, Integer value, String str) {
    }

    @Override
    public final String getName() {
        return "NOP";
    }
}
