// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for
// kotlinx.coroutines' DispatchedContinuation: F is the continuation it dispatches, H its thread
// context count or element. Plain: the served DispatchedContinuation is final.
package gf;

public abstract class g_2<T> implements ie.d_2<T> {
    public ie.d_2<T> F;
    public Object H;
}
