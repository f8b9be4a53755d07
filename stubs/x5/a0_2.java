// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// GraphRequestAsyncTask: it is the served task, run on the batch that b0_2 wraps.
package x5;

import com.facebook.GraphRequestAsyncTask;

public final class a0_2 extends GraphRequestAsyncTask {
    public a0_2(b0_2 batch) {
        super(batch.a);
    }
}
