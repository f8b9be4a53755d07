// Stand-in for the holder (a Mobile Ads SDK internal, not served) whose field b oo0 reads.
package o1;

public final class k0_2 {
    public Object b;

    public k0_2(Object value) {
        this.b = value;
    }
}
