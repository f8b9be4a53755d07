// Stand-in for the Mobile Ads SDK's (not served) futures helper under the shrunk name ll1 calls: w(future,
// callback, executor) runs on the executor and hands the future's value or failure to the callback.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class lf_2 {
    private lf_2() {
    }

    public static void w(xw1 future, ax1 callback, Executor executor) {
        executor.execute(() -> {
            Object result;
            try {
                result = future.get();
            } catch (Throwable th) {
                callback.g(th);
                return;
            }
            callback.c(result);
        });
    }
}
