// Stand-in for the Mobile Ads SDK's (not served) future callback that ForwardingCallback implements.
package com.google.android.gms.internal.ads;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable th);
}
