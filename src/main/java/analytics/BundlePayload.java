/*
 * Fills a JSON event: it sets the event's "seek" field to the stored key, then nests the bundle's
 * entries under that same key as an object of strings. Checked JSON errors escape unchecked
 * through rethrow.
 */
package analytics;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import java.util.Set;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;

public final class BundlePayload extends Lambda implements Function1 {
    public final String key;
    public final Bundle bundle;

    public BundlePayload(Bundle bundle, String key) {
        super(1);
        this.key = key;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object event) {
        try {
            Set<String> keySet;
            JSONObject json = (JSONObject) event;
            json.put("seek", key);
            JSONObject values = new JSONObject();
            // A null bundle or a null key set still leads to an empty object under the key, not a
            // missing field.
            if (bundle != null && (keySet = bundle.keySet()) != null) {
                for (String name : keySet) {
                    // Bundle.getString gives null for a value that is not a String, and put with a
                    // null value leaves that name out of the object.
                    values.put(name, bundle.getString(name));
                }
            }
            json.put(key, values);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
