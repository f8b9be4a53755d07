/*
 * Turns the Google Mobile Ads callback-style loads into suspending calls. Each load function
 * suspends in a cancellable coroutine and hands its continuation to a load callback, which later
 * calls one of the resume functions here. All three resume functions end in resumeLoad, so the
 * continuation is resumed at most once, whichever callback answers first.
 */
package app.ads2

import ad.cache.AdPosition
import android.content.Context
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads one ad of an [AdItem]'s format. The load callbacks put the ad into the item, cache it at its
 * position and resume the load with true, or with false when the load failed.
 */
object IdCfgItem {
    @JvmStatic
    suspend fun loadInterAd(item: AdItem, context: Context, position: AdPosition): Boolean =
        suspendCancellableCoroutine { InterstitialAd.load(context, item.id, InterAdLoadCallback(position, item, it)) }

    @JvmStatic
    suspend fun loadOpenAd(item: AdItem, context: Context, position: AdPosition): Boolean =
        suspendCancellableCoroutine { AppOpenAd.load(context, item.id, OpenAdLoadCallback(position, item, it)) }

    /** The native ad's listener, given at load time, counts its impressions and clicks and hears a failed load. */
    @JvmStatic
    suspend fun loadNativeAd(item: AdItem, context: Context, position: AdPosition): Boolean =
        suspendCancellableCoroutine {
            // The load callback and the failure handler inside the tracker hold the same
            // continuation, so either can end the wait; whichever answers second is dropped by
            // resumeLoad.
            NativeAd.load(
                context, item.id, NativeAdLoadCallback(position, item, it),
                AdInteractionTracker(item, position, AdLoadFailureHandler(position, item, it))
            )
        }

    @JvmStatic
    fun resumeInterLoad(item: AdItem, continuation: CancellableContinuation<Boolean>, loaded: Boolean) =
        resumeLoad(continuation, loaded)

    @JvmStatic
    fun resumeOpenLoad(item: AdItem, continuation: CancellableContinuation<Boolean>, loaded: Boolean) =
        resumeLoad(continuation, loaded)

    @JvmStatic
    fun resumeNativeLoad(item: AdItem, continuation: CancellableContinuation<Boolean>, loaded: Boolean) =
        resumeLoad(continuation, loaded)

    // A load that was cancelled, or already answered, is not resumed again.
    private fun resumeLoad(continuation: CancellableContinuation<Boolean>, loaded: Boolean) {
        // Cancelling the waiting coroutine does not stop the SDK load itself, so its callback
        // still arrives later and lands here.
        if (continuation.isActive) continuation.resume(loaded)
    }
}
