// Stand-in for the Mobile Ads SDK's (not served) provider interface that oo0 implements: b() gives the value.
package com.google.android.gms.internal.ads;

public interface ch2 {
    Object b();
}
