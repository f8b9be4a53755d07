// Stand-in for the Mobile Ads SDK's (not served) task result type that ForwardingCallback.onSuccess receives.
package com.google.android.gms.internal.ads;

public class TaskOutcome {
}
