// Stand-in for play-services-basement's Preconditions under the shrunk name AnalyticsConnectorImpl calls; hands on
// to the served com.google.android.gms.common.internal.Preconditions.
package a9;

import com.google.android.gms.common.internal.Preconditions;

public final class l_2 {
    private l_2() {
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
