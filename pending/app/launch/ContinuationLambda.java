package app.launch;

public final class ContinuationLambda extends re.l_2 implements qe.a_2 {
    public final bf.i_2<de.o_2> $continuation;

    public ContinuationLambda(bf.j_2 continuation) {
        super(0);
        this.$continuation = continuation;
    }

    /**
     * Exactly one of i or B runs on each call, chosen by b(). The return value is always de.o_2.a.
     */
    @Override
    public final Object w() {
        bf.i_2<de.o_2> continuation = this.$continuation;
        if (continuation.b()) {
            continuation.i(de.o_2.a);
        } else {
            continuation.B(null);
        }
        return de.o_2.a;
    }
}
