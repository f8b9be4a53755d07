// Stand-in under the shrunk name for Kotlin's kotlin.jvm.functions.Function0: a class that
// implements w is a real Function0, whose invoke hands on to w.
package qe;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R w();

    @Override
    default R invoke() {
        return w();
    }
}
