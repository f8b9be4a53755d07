/*
 * c_2 subclass whose A() returns the arity given to its constructor; like h_2, it prints through
 * y_2.a(this) while the inherited a_5 is null and defers to the parent otherwise.
 */
package ke;

import re.y_2;

public abstract class i_2 extends c_2 implements re.g_2<Object> {

    public final int d;

    public i_2(int arity, ie.d_2<Object> continuation) {
        super(continuation);
        this.d = arity;
    }

    @Override
    public final int A() {
        return this.d;
    }

    @Override
    public final String toString() {
        String text;
        if (this.a_5 == null) {
            text = y_2.a(this);
        } else {
            text = super.toString();
        }
        return text;
    }
}
