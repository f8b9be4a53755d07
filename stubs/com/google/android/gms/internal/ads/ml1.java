// Stand-in for the Mobile Ads SDK's (not served) error record that ll1.c hands to kl1.
package com.google.android.gms.internal.ads;

public class ml1 {
}
