// Stand-in for the Mobile Ads SDK's (not served) release callback that AppUtils implements: release(obj) frees obj.
package com.google.android.gms.internal.ads

interface Releaser {
    fun release(obj: Any?)
}
