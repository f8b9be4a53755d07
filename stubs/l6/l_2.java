// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// FeatureManager: c(feature) tells whether a feature is on (hands on to the served FeatureManager.isEnabled); b_2
// names the features p0_2 asks about; a_2 is its Callback, so an a_2 can be handed to the served
// FeatureManager.checkFeature (onCompleted goes to f).
package l6;

import com.facebook.internal.FeatureManager;

public final class l_2 {
    private l_2() {
    }

    public static boolean c(b_2 feature) {
        return FeatureManager.isEnabled(FeatureManager.Feature.valueOf(feature.name()));
    }

    public enum b_2 {
        CrashShield,
        ThreadCheck
    }

    public interface a_2 extends FeatureManager.Callback {
        void f(boolean enabled);

        @Override
        default void onCompleted(boolean enabled) {
            f(enabled);
        }
    }
}
