// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// Utility: x() tells whether data processing is restricted; hands on to the served Utility.
package l6;

import com.facebook.internal.Utility;

public final class d0_2 {
    private d0_2() {
    }

    public static boolean x() {
        return Utility.isDataProcessingRestricted();
    }
}
