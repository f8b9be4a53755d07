/*
 * g_2 subclass that reports a fixed 2 from A(); toString uses y_2.a(this) while the inherited
 * field a_5 is null and the parent's text otherwise.
 */
package ke;

import re.y_2;

public abstract class h_2 extends g_2 implements re.g_2<Object> {

    public final int b;

    public h_2(ie.d_2 continuation) {
        super(continuation);
        this.b = 2;
    }

    @Override
    public final int A() {
        return this.b;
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
