// Stand-in under the shrunk name for Kotlin's kotlin.coroutines.jvm.internal.CompletedContinuation:
// the marker a continuation holds once it has released what it intercepted.
package ke;

public final class b_2 implements ie.d_2<Object> {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public ie.f getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
