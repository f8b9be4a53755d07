// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// GraphRequest: o.h(token, path, body, callback) makes a POST request. Wraps the served GraphRequest (a).
package x5;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import org.json.JSONObject;

public final class w_2 {
    public static final c_2 o = new c_2();

    public final GraphRequest a;

    private w_2(GraphRequest request) {
        this.a = request;
    }

    public static final class c_2 {
        public w_2 h(AccessToken accessToken, String path, JSONObject body, n6.a_2 callback) {
            return new w_2(GraphRequest.Companion.newPostRequest(accessToken, path, body, callback));
        }
    }
}
