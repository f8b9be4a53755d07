// Stand-in for the Mobile Ads SDK's (not served) task that a TrackedTaskRunner reports on.
package com.google.android.gms.internal.ads;

public class TrackedTask {
}
