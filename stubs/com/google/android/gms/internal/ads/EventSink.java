// Stand-in for the Mobile Ads SDK's (not served) event sink that ForwardingCallback logs to:
// logEvent(origin, name, params).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface EventSink {
    void logEvent(String origin, String name, Bundle params);
}
