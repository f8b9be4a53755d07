/*
 * Serializable ag.a_2 base with a null default name; after deserialization, readResolve replaces
 * the object with ag.b_2.e(getName()).
 */
package cg;

import java.io.Serializable;

public abstract class c_2 implements ag.a_2, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    @Override
    public String getName() {
        return null;
    }

    public Object readResolve() {
        return ag.b_2.e(getName());
    }
}
