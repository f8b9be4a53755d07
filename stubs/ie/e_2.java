// Stand-in under the shrunk name for Kotlin's kotlin.coroutines.ContinuationInterceptor: an element
// of a context, keyed by a_2.a; d releases a continuation it intercepted.
package ie;

public interface e_2 extends f.b_2 {
    void d(d_2<?> continuation);

    final class a_2 {
        public static final a_2 a = new a_2();

        private a_2() {
        }
    }
}
