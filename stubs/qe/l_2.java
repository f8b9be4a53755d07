// Stand-in under the shrunk name for Kotlin's kotlin.jvm.functions.Function1: a class that
// implements F is a real Function1, whose invoke hands on to F.
package qe;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R F(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return F(p1);
    }
}
