// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// callback of a sent exception-analysis report: a served GraphRequest.Callback that deletes the report once the
// Graph API answers success.
package n6;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 implements GraphRequest.Callback {
    public final b_2 report;

    public a_2(b_2 report) {
        this.report = report;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            JSONObject body = response.getJsonObject();
            if (response.getError() == null && body != null && body.getBoolean("success")) {
                report.clear();
            }
        } catch (JSONException e) {
            // the report stays for the next try
        }
    }
}
