// Stand-in under the shrunk name for Kotlin's kotlin.coroutines.CoroutineContext, which it extends;
// a is get(key), and b_2 is an element of a context.
package ie;

public interface f extends kotlin.coroutines.CoroutineContext {
    b_2 a(Object key);

    interface b_2 extends f {
    }
}
