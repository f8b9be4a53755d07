// Stand-in for the measurement SDK's (Firebase measurement, not served) Bundle helper under the shrunk name
// AnalyticsConnectorImpl calls: p reads a typed value with a fallback, q writes a user property's "value".
package re;

import android.os.Bundle;

public final class j_2 {
    private j_2() {
    }

    public static Object p(Bundle bundle, String key, Class<?> type, Object fallback) {
        Object value = bundle.get(key);
        if (value == null) {
            return fallback;
        }
        if (!type.isInstance(value)) {
            throw new IllegalStateException("Bundle value " + key + " is a " + value.getClass().getName()
                    + ", not a " + type.getName());
        }
        return value;
    }

    public static void q(Bundle bundle, Object value) {
        if (value instanceof String) {
            bundle.putString("value", (String) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else if (value instanceof Integer) {
            bundle.putLong("value", (Integer) value);
        } else if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean("value", (Boolean) value);
        } else {
            throw new IllegalArgumentException("Unsupported user property value: " + value.getClass().getName());
        }
    }
}
