// Stand-in for the Mobile Ads SDK's (not served) offline signal database helper that ll1 hands on: a function
// run on the database, as l11 runs it.
package com.google.android.gms.internal.ads;

public interface gl1 extends bk1 {
}
