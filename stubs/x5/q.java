// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// FacebookSdk: a_5 is the served FacebookSdk itself, c() its application id, d() its executor; each hands on to it.
package x5;

import com.facebook.FacebookSdk;
import java.util.concurrent.Executor;

public final class q {
    public static final FacebookSdk a_5 = FacebookSdk.INSTANCE;

    private q() {
    }

    public static String c() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor d() {
        return FacebookSdk.getExecutor();
    }
}
