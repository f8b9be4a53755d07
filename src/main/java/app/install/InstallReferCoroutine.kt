/*
 * Fetches the app's install referrer through the Play install referrer client, trying up to three
 * times. Each attempt waits three seconds, connects with a fifteen-second limit, then closes the
 * client, and the first non-empty referrer is saved before returning.
 */
package app.install

import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.jalsalio.reality.tabvpn.base.TabApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import prefs.Prefs as KeyValueStore

suspend fun installReferCoroutine() {
    var attempt = 0
    while (true) {
        delay(3000L)
        suspend fun fetchReferrer(): String? {
            Log.e("InstallReferManagers", "开始第" + (attempt + 1) + "次获取refer")
            // A timeout yields null, which the caller treats as an empty referrer, so a silent
            // connection costs one attempt instead of hanging the loop.
            return withTimeoutOrNull(15000L) {
                suspendCancellableCoroutine<String> { continuation ->
                    runCatching {
                        val client = InstallReferrerClient.newBuilder(TabApplication.instance).build()
                        // Kept in the shared field so the loop can end this connection after the
                        // attempt, whether it succeeded or timed out.
                        ReferrerManager.referrerClient = client
                        client.startConnection(ReferrerStateListener(ReferrerResultCallback(continuation)))
                    }.onFailure {
                        // Connecting failed: finish with an empty referrer instead of waiting for the timeout
                        if (continuation.isActive) {
                            continuation.resume("")
                        } else {
                            continuation.cancel(null)
                        }
                    }
                }
            }
        }

        val referrerUrl = fetchReferrer() ?: ""
        Log.e("InstallReferManagers", "第" + (attempt + 1) + "次获取到refer=" + referrerUrl)
        runCatching {
            val client = ReferrerManager.referrerClient
            if (client != null) {
                client.endConnection()
            }
        }
        if (referrerUrl.length > 0) {
            KeyValueStore.put(referrerUrl, "APP_INSTALL_REFER_URL")
            return
        }
        // attempt counts from zero, so the third empty result ends the loop.
        if (attempt == 2) {
            return
        }
        delay(5000L)
        attempt++
    }
}
