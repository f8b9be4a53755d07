// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for
// kotlinx.coroutines' internal Symbol: a named marker. Plain: the served Symbol is final.
package gf;

public final class v_2 {
    public final String a;

    public v_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
