// Stand-in for the Mobile Ads SDK's (not served) value consumer that ForwardingCallback implements.
package com.google.android.gms.internal.ads;

public interface ValueConsumer {
    void accept(Object value);
}
