// Stand-in for the analytics connector's (firebase-measurement-connector, not served) handler for the "fiam"
// origin: it holds the measurement SDK and the registered listener.
package kb;

public final class c_2 {
    public final p9.a_2 a;
    public final pb.c_2 b;

    public c_2(p9.a_2 measurement, pb.c_2 listener) {
        this.a = measurement;
        this.b = listener;
    }
}
