// Stand-in for the measurement SDK's client (Firebase measurement, not served) under the shrunk name
// AnalyticsConnectorImpl uses. It keeps conditional user properties and logged events in memory and runs each
// task at once; nothing is sent anywhere.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class l2_2 {
    // Firebase's documented limit of user properties per app.
    private static final int MAX_USER_PROPERTIES = 25;

    final List<Bundle> conditionalUserProperties = new ArrayList<>();
    // Each logged event as a Bundle with "origin", "name" and "params".
    final List<Bundle> events = new ArrayList<>();

    public void b(Runnable task) {
        task.run();
    }

    public synchronized List<Bundle> f(String origin, String namePrefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if (matches(property, origin, namePrefix)) {
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    // The active conditional user properties as name -> value; names starting with "_" only when asked for.
    public synchronized Map<String, Object> g(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        for (Bundle property : conditionalUserProperties) {
            String name = property.getString("name");
            if (name == null || !property.getBoolean("active") || !matches(property, origin, namePrefix)) {
                continue;
            }
            if (includeInternal || !name.startsWith("_")) {
                result.put(name, property.get("value"));
            }
        }
        return result;
    }

    public int c(String origin) {
        return MAX_USER_PROPERTIES;
    }

    synchronized void put(Bundle property) {
        remove(property.getString("name"), property.getString("origin"));
        conditionalUserProperties.add(new Bundle(property));
    }

    synchronized void remove(String name, String origin) {
        for (int i = conditionalUserProperties.size() - 1; i >= 0; i--) {
            Bundle property = conditionalUserProperties.get(i);
            if (equal(name, property.getString("name")) && (origin == null || origin.equals(property.getString("origin")))) {
                conditionalUserProperties.remove(i);
            }
        }
    }

    synchronized void log(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params == null ? null : new Bundle(params));
        events.add(event);
    }

    private static boolean matches(Bundle property, String origin, String namePrefix) {
        if (origin != null && !origin.isEmpty() && !origin.equals(property.getString("origin"))) {
            return false;
        }
        String name = property.getString("name");
        return namePrefix == null || namePrefix.isEmpty() || (name != null && name.startsWith(namePrefix));
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
