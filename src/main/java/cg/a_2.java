/*
 * Gives subclasses a fixed toString: the runtime class name, then getName() in parentheses.
 */
package cg;

public abstract class a_2 extends c_2 {
    private static final long serialVersionUID = 9044267456635152283L;

    @Override
    public final String toString() {
        return getClass().getName() + "(" + getName() + ")";
    }
}
