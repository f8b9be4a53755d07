// Stand-in for the Mobile Ads SDK's (not served) presenter type that oo0 provides; oo0 only casts to it.
package com.google.android.gms.internal.ads;

public class ns0 {
}
