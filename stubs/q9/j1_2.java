// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for
// the measurement flag supplier (a_6 gives the flag's value). Plain: no served library holds it.
package q9;

public interface j1_2 {
    Object a_6();
}
