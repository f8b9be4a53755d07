// Stand-in for Firebase Remote Config (not served). The Firebase server is replaced by a JSON file
// whose path the system property "app.remoteConfig" names: one object, each key a parameter. A
// string value is the parameter's text; any other value (number, boolean, array, object) counts
// by its JSON text. With no property, or no readable file, there are no values: getString gives ""
// and getBoolean false, as Firebase does for a parameter without a value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
    public static final String CONFIG_FILE_PROPERTY = "app.remoteConfig";

    // The texts Firebase reads as true.
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> activeValues = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    /**
     * Works without an initialized FirebaseApp, unlike Firebase, which throws
     * IllegalStateException when the default app is not initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Fetches the values (reads the file) and makes them the active ones. The task's result is true
     * when the active values changed.
     */
    public Task<Boolean> fetchAndActivate() {
        // The file is read on the calling thread and the task is already complete when returned,
        // where Firebase fetches in the background.
        try {
            Map<String, String> fetched = fetch();
            boolean changed = !fetched.equals(activeValues);
            activeValues = fetched;
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = activeValues.get(key);
        return value != null && TRUE_PATTERN.matcher(value.trim()).matches();
    }

    private static Map<String, String> fetch() throws Exception {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Collections.emptyMap();
        }
        File file = new File(path);
        if (!file.isFile()) {
            return Collections.emptyMap();
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            values.put(key, value instanceof String ? (String) value : value.toString());
        }
        return values;
    }
}
