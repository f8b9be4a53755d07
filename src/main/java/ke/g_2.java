/*
 * Base class whose context is fixed to ie.g_2.a; the constructor rejects any continuation carrying
 * a different context, compared by reference, while a null continuation passes.
 */
package ke;

public abstract class g_2 extends a_2 {
    public g_2(ie.d_2<Object> continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != ie.g_2.a) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final ie.f getContext() {
        return ie.g_2.a;
    }
}
