// Stand-in under the shrunk name for Kotlin's kotlin.coroutines.Continuation, which it extends, so
// a continuation under this name is a real one; i is resumeWith.
package ie;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
    @Override
    f getContext();

    default void i(Object result) {
        resumeWith(result);
    }
}
