// Stand-in under the shrunk name for kotlin.Pair, as the app builds it: first (a) and second (b).
// ee.a0_2 turns it into a kotlin.Pair.
package de;

public final class h_2<A, B> {
    public final A a;
    public final B b;

    public h_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(a, b);
    }
}
