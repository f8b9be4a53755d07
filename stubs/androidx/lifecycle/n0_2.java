// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for
// facebook-core's ExceptionAnalyzer: G tells whether it is enabled. A plain flag: the served
// ExceptionAnalyzer keeps its own private, and its one public way to set it (enable()) also sends the
// reports that p0_2 sends itself.
package androidx.lifecycle;

public final class n0_2 {
    public static boolean G;

    private n0_2() {
    }
}
