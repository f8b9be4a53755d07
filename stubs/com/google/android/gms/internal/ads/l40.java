// Stand-in for the Mobile Ads SDK's (not served) executors under the shrunk name ll1 uses: f runs each task on
// the calling thread, as the stand-in has no thread pool.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class l40 {
    public static final Executor f = Runnable::run;

    private l40() {
    }
}
