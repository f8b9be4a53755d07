// Stand-in for the Mobile Ads SDK's (not served) source of the offline signal database that ll1 passes on.
package com.google.android.gms.internal.ads;

public interface gx1 {
    Object get() throws Exception;
}
