/*
 * Abstract a_2 subclass that keeps a context, taken by default from the wrapped continuation. It
 * also keeps a transient slot c holding another continuation, which l() hands to an element looked
 * up in that context before resetting the slot to b_2.a.
 */
package ke;

import re.k_2;

public abstract class c_2 extends a_2 {
    public transient ie.d_2<Object> c;
    public final ie.f b_4;

    public c_2(ie.d_2<Object> continuation) {
        // A null continuation leaves the stored context null.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public c_2(ie.d_2<Object> continuation, ie.f context) {
        super(continuation);
        this.b_4 = context;
    }

    @Override
    public ie.f getContext() {
        ie.f context = this.b_4;
        k_2.c(context);
        return context;
    }

    @Override
    public void l() {
        ie.d_2<Object> continuation = this.c;
        // The hand-off is skipped when c is unset or refers to this object itself.
        if (!(continuation == null || continuation == this)) {
            ie.f.b_2 element = getContext().a(ie.e_2.a_2.a);
            k_2.c(element);
            ((ie.e_2) element).d(continuation);
        }
        this.c = b_2.a;
    }
}
