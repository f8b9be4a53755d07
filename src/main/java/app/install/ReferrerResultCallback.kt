/*
 * Wraps the suspended fetch's continuation so the Play Store listener callbacks can deliver a
 * referrer string to it.
 */
package app.install

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Hands one referrer fetch result to the waiting attempt; later results are dropped. */
class ReferrerResultCallback(private val continuation: CancellableContinuation<String>) {
    fun onResult(referrer: String) {
        if (continuation.isActive) continuation.resume(referrer)
    }
}
