// Stand-in for the Mobile Ads SDK's (not served) task run against an EventSink, as ForwardingCallback is one.
package com.google.android.gms.internal.ads;

public interface EventSinkTask {
    void run(EventSink sink);
}
