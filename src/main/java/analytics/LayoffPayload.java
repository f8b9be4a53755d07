/*
 * Puts the JSON object given at construction into an event under the "layoff" name, replacing any
 * earlier value there. Checked JSON errors are rethrown unchecked.
 */
package analytics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;

public final class LayoffPayload extends Lambda implements Function1 {
    public final JSONObject payload;

    public LayoffPayload(JSONObject payload) {
        super(1);
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object event) {
        try {
            JSONObject json = (JSONObject) event;
            // With a null payload, put removes "layoff" from the event rather than storing null.
            json.put("layoff", this.payload);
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
