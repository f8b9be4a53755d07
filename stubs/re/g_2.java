// Stand-in under the shrunk name for Kotlin's kotlin.jvm.internal.FunctionBase, which it extends;
// A is the arity.
package re;

public interface g_2<R> extends kotlin.jvm.internal.FunctionBase<R> {
    int A();

    @Override
    default int getArity() {
        return A();
    }
}
