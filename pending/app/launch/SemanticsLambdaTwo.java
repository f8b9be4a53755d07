package app.launch;

import r1.w_2;

/**
 * super(1) fixes the arity at one. F throws ClassCastException unless it is given a w_2.
 */
public final class SemanticsLambdaTwo extends re.l_2 implements qe.l_2 {
    public final j2.r_2 $properties;

    public SemanticsLambdaTwo(j2.r_2 properties) {
        super(1);
        this.$properties = properties;
    }

    @Override
    public final Object F(Object obj) {
        w_2 receiver = (w_2) obj;
        j2.t_2.a(receiver, this.$properties);
        return de.o_2.a;
    }
}
