package analytics;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import java.util.Set;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;

/**
 * Tags the event with the given key under "seek" and nests the bundle's string values under that
 * same key.
 */
public final class BundlePayload extends Lambda implements Function1 {
    public final String $key;
    public final Bundle $bundle;

    public BundlePayload(Bundle bundle, String str) {
        super(1);
        this.$key = str;
        this.$bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Set<String> keySet;
            JSONObject json = (JSONObject) obj;
            String str = this.$key;
            json.put("seek", str);
            JSONObject values = new JSONObject();
            Bundle bundle = this.$bundle;
            // A null bundle gives an empty object. For example, key "x" with {a: "1"} gives
            // {"seek": "x", "x": {"a": "1"}}.
            if (bundle != null && (keySet = bundle.keySet()) != null) {
                for (Object obj2 : keySet) {
                    // getString returns null for entries that are not strings, and put drops null
                    // values, so those entries are left out.
                    values.put((String) obj2, bundle.getString((String) obj2));
                }
            }
            json.put(str, values);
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
