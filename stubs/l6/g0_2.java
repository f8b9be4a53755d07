// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// Validate: d(batch) checks that a request batch is neither empty nor holds null (notEmptyAndContainsNoNulls, as
// GraphRequest.executeBatchAsync checks it); hands on to the served Validate.
package l6;

import com.facebook.internal.Validate;

public final class g0_2 {
    private g0_2() {
    }

    public static void d(x5.b0_2 batch) {
        Validate.notEmptyAndContainsNoNulls(batch.a, "requests");
    }
}
