// Stand-in for the analytics connector's rules (firebase-measurement-connector, not served) under the shrunk name
// AnalyticsConnectorImpl uses: the origins that use the connector (a), the origins it refuses (c, none here),
// reserved user property names (e) and name patterns (f), and the event checks b and a. The reserved names and
// prefixes are the ones Firebase documents.
package kb;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.o6_2;

public final class a_2 {
    // Firebase's documented limit of parameters per event.
    private static final int MAX_EVENT_PARAMS = 25;

    public static final m6_2 a = new m6_2("fcm", "frc", "fiam", "clx");
    public static final m6_2 c = new m6_2();
    public static final m6_2 e = new m6_2("first_open_time", "first_visit_time", "first_open_after_install",
            "last_deep_link_referrer", "user_id");
    public static final o6_2 f = new o6_2("firebase_.*", "google_.*", "ga_.*");

    private a_2() {
    }

    // An event needs a name outside the reserved prefixes and at most MAX_EVENT_PARAMS parameters.
    public static boolean b(Bundle params, String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        for (int i = 0; i < f.d; i++) {
            if (name.matches((String) f.get(i))) {
                return false;
            }
        }
        return params == null || params.size() <= MAX_EVENT_PARAMS;
    }

    // Only the origins that use the connector may log through it.
    public static boolean a(String origin, String name, Bundle params) {
        return a.contains(origin);
    }
}
