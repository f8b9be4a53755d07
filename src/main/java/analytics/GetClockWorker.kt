/*
 * Asks a fixed endpoint by GET, with device details in the query string, and records the answer in
 * preferences. run makes up to three attempts, each limited to 10 seconds. The first successful
 * response stores its body and whether the body contains a marker word, then cancels the scope the
 * caller passed in.
 */
package analytics

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import okhttp3.Response
import prefs.Prefs as AppPreferences

class GetClockWorker {
    suspend fun run(scope: CoroutineScope) {
        // up to three attempts, ten seconds apart
        for (retry in 0 until 3) {
            // Null when the call takes longer than 10 seconds or when ClockRequest returns null.
            val response = withTimeoutOrNull(10000L) {
                ClockRequest().run()
            }
            if (response != null && response.isSuccessful) {
                // string reads the whole body and closes it, so a successful response needs no
                // separate close.
                val body = response.body?.string()
                AppPreferences.putString(body ?: "", "clockResult")
                val isInClock =
                    body != null && body.contains("ghastly")
                AppPreferences.storage.putBoolean("IS_IN_CLOCK", isInClock)
                // Cancels the caller's whole scope, not only this loop.
                scope.cancel()
                return
            }
            // Failed or unsuccessful responses are closed before the next attempt.
            response?.close()
            if (retry != 2) {
                delay(10000L)
            }
        }
    }

    class ClockRequest {
        /**
         * runCatching turns any exception, including the cancellation caused by the timeout, into
         * a null result.
         */
        suspend fun run(): Response? {
            val result = runCatching {
                val url =
                    "https://acetone.app.example/bighorn/sandpile/ibn?almagest=${
                        AnalyticsHelper.urlEncode(
                            DeviceInfo.getDeviceId()
                        )
                    }&advisor=${
                        AnalyticsHelper.urlEncode(
                            System.currentTimeMillis()
                        )
                    }&yiddish=${
                        AnalyticsHelper.urlEncode(
                            Build.MODEL
                        )
                    }&madhya=${
                        AnalyticsHelper.urlEncode(
                            "com.example.vpn.app"
                        )
                    }&anorthic=${
                        AnalyticsHelper.urlEncode(
                            Build.VERSION.RELEASE
                        )
                    }&sternal=${
                        AnalyticsHelper.urlEncode(
                            ""
                        )
                    }&sorrel=${
                        AnalyticsHelper.urlEncode(
                            DeviceInfo.cachedDeviceId
                        )
                    }&sundown=${
                        AnalyticsHelper.urlEncode(
                            DeviceInfo.getDeviceId()
                        )
                    }&childish=${
                        AnalyticsHelper.urlEncode("matron")
                    }&jacobson=${
                        AnalyticsHelper.urlEncode("")
                    }&bulldoze=${AnalyticsHelper.urlEncode("1.1.0")}"
                val request = Request.Builder().url(url).method("GET", null).build()
                // Interruptible, so the caller's ten-second timeout also stops a call that hangs.
                runInterruptible { AnalyticsHelper.httpClient.newCall(request).execute() }
            }
            return result.getOrNull()
        }
    }
}
