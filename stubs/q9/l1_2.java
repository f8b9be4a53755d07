// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for
// the measurement flags holder. Plain: no served library holds it.
package q9;

public final class l1_2 {
    public static final Object a_5 = new Object();

    private l1_2() {
    }
}
