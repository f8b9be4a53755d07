package app.install

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Hands one referrer fetch result to the waiting attempt; later results are dropped. */
class ReferrerResultCallback(private val cont: CancellableContinuation<String>) {
    fun onResult(referrer: String) {
        if (cont.isActive) cont.resume(referrer)
    }
}
