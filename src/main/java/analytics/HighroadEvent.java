/*
 * Marks a JSON event with the "highroad" value in its "seek" field, through one stateless shared
 * INSTANCE. Checked JSON errors are rethrown unchecked.
 */
package analytics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;

public final class HighroadEvent extends Lambda implements Function1 {
    public static final HighroadEvent INSTANCE = new HighroadEvent();

    public HighroadEvent() {
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        try {
            JSONObject json = (JSONObject) event;
            // put replaces any "seek" value already set on the event, so the last marker applied
            // wins.
            json.put("seek", "highroad");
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
