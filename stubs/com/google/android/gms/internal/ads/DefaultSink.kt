// Stand-in for the Mobile Ads SDK's (not served) sink that AppUtils.defaultSink holds; it only keeps its code.
package com.google.android.gms.internal.ads

class DefaultSink(val code: Int)
