// Stand-in under the shrunk name for Kotlin's kotlin.coroutines.EmptyCoroutineContext: the one
// empty context a, which holds no element.
package ie;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class g_2 implements f {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    @Override
    public b_2 a(Object key) {
        return null;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
