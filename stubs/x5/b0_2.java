// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// GraphRequestBatch: wraps the served batch (a) of the given requests.
package x5;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class b0_2 {
    public final GraphRequestBatch a;

    public b0_2(Collection<w_2> requests) {
        List<GraphRequest> served = new ArrayList<>();
        for (w_2 request : requests) {
            served.add(request.a);
        }
        this.a = new GraphRequestBatch(served);
    }
}
