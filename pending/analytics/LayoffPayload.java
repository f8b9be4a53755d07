package analytics;

import functional.OneArgFunction;

import lang.UnitValue;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.LambdaBase;

/**
 * Puts a caller-supplied JSON object under "layoff", replacing any earlier value there.
 */
public final class LayoffPayload extends LambdaBase implements OneArgFunction {
    public final JSONObject $payload;

    public LayoffPayload(JSONObject payload) {
        super(1);
        this.$payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JSONObject json = (JSONObject) obj;
            json.put("layoff", this.$payload);
            return UnitValue.INSTANCE;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
