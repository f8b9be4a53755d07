/*
 * Builds a JSON report of device, locale, network and preference values, POSTs it to a fixed
 * endpoint, and keeps payloads that failed in the database for later resending. report drives the
 * attempts: for each one it calls buildPayload, hands the result to the callback, then calls
 * sendPayload. A send answered with status 200 calls startSending, which launches one job on the
 * shared scope to replay every stored payload. The client, the scope and sendJob are shared by all
 * callers, and sendJob is only read or replaced inside the synchronized startSending.
 */
package analytics

import android.os.Build
import android.util.Log
import globals.AppGlobals
import kotlinx.coroutines.SupervisorJob
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import prefs.Prefs as AppPreferences

object AnalyticsHelper {
    /**
     * Shared with GetClockWorker's request; the logging interceptor is set to NONE so it logs
     * nothing, and connect, read and write each time out after 10 seconds.
     */
    @JvmField
    val httpClient: OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .connectTimeout(10L, TimeUnit.SECONDS)
            .build()
    /**
     * Holds the latest resend job so startSending can tell whether one is still running.
     */
    var sendJob: Job? = null
    /**
     * IO dispatcher for blocking calls; the SupervisorJob keeps one failed child from cancelling
     * the scope or its other children.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Returns a two-level object: device values sit under "waylaid" and two preference values sit
     * beside them at the top level. Each call reads a new timestamp and a new random id.
     */
    fun buildPayload(): JSONObject {
        val data = JSONObject().apply {
            // The two parts of getMccMnc are joined with no separator, for example ("310", "260")
            // gives "310260"; getMccMnc is called once for each part.
            put(
                "rinehart",
                "${DeviceInfo.getMccMnc().first}${DeviceInfo.getMccMnc().second}"
            )
            put("sundown", DeviceInfo.getDeviceId())
            put("sidereal", Build.MANUFACTURER)
            put("bulldoze", "1.1.0")
            put("advisor", System.currentTimeMillis())
            put("almagest", DeviceInfo.getDeviceId())
            put("sorrel", DeviceInfo.cachedDeviceId)
            // A new random UUID with its dashes removed gives 32 hex characters.
            put("nevada", UUID.randomUUID().toString().replace("-", ""))
            put("anorthic", Build.VERSION.RELEASE)
            put("bluebush", Locale.getDefault().getCountry())
            put("anchor", "${Locale.getDefault().getLanguage()}_${Locale.getDefault().getCountry()}")
            put("madhya", "com.example.vpn.app")
            put("yiddish", Build.MODEL)
            put("childish", "matron")
            put("burp", IpHelper.firstIp)
        }
        return JSONObject().apply {
            put("waylaid", data)
            // Falls back to the locale country both as the preference default and when getString
            // returns null.
            put(
                "Tab_user\$grandeur",
                AppPreferences.getString("USER_COUNTRY", Locale.getDefault().getCountry()) ?: Locale.getDefault()
                    .getCountry()
            )
            put("Tab_place\$grandeur", AppPreferences.getString("REFER_VALUE", ""))
        }
    }


    /**
     * Every backslash in the serialized JSON is removed before the body is sent. The result is
     * true only for an exact 200 status.
     */
    suspend fun sendPayload(payload: JSONObject): Boolean = suspendCancellableCoroutine { continuation ->
        val request = Request.Builder()
            .url("https://snowfall.app.example/haste/briggs/arden")
            .method("POST", payload.toString().replace("\\", "").toRequestBody())
            .build()
        // execute blocks the IO thread inside the suspend block, and an exception it throws leaves
        // sendPayload uncaught, so callers wrap the call.
        val response = httpClient.newCall(request).execute()
        // Only the status is read; closing hands the connection back to the pool.
        response.close()
        // Any status other than 200 counts as failure; a 204, for example, returns false. A
        // success also starts the resend of stored payloads.
        if (response.isSuccessful && response.code == 200) {
            startSending()
            resumeIfActive(continuation, true)
        } else {
            resumeIfActive(continuation, false)
        }
    }

    // resumes the continuation, or cancels it when it is no longer active or resuming fails
    fun resumeIfActive(continuation: CancellableContinuation<Boolean>, value: Boolean) {
        runCatching {
            if (continuation.isActive) {
                continuation.resume(value)
            } else {
                continuation.cancel(null)
            }
        }.onFailure {
            continuation.cancel(null)
        }
    }

    /**
     * The single-argument encode uses the platform default charset and turns spaces into "+".
     */
    fun urlEncode(value: Any): String {
        return URLEncoder.encode(value.toString())
    }

    /**
     * Returns at once; the database write runs later on the shared scope.
     */
    fun saveForResend(json: JSONObject) {
        scope.launch {
            AppGlobals.database.appDao().saveJsonToDatabase(json)
        }
    }

    // Synchronized, so two sends that succeed at once start one resend job, not two.
    @Synchronized
    fun startSending() {
        // A successful resend inside the job calls startSending again; sendJob is still active at
        // that point, so this return stops a second job from starting.
        if (sendJob?.isActive == true) return
        sendJob = scope.launch {
            // resend payloads stored after failed attempts
            val dao = AppGlobals.database.appDao()
            for (saved in dao.getSavedJson()) {
                // A stored payload is deleted only after a true result; a failure or an exception
                // leaves it stored for the next run.
                if (runCatching { sendPayload(saved) }.getOrDefault(false)) dao.deleteSavedJson(saved)
            }
        }
    }

    /**
     * Makes up to retryCount attempts on the shared scope, and returns before any attempt runs;
     * with retryCount zero or less, nothing is sent.
     */
    @JvmStatic
    fun report(retryCount: Int, returnWhenSuccessful: Boolean, callback: Function1<JSONObject, *>) {
        // Declared outside the loop so the catch block can store the last payload that was built.
        var payload = JSONObject()
        scope.launch {
            for (i in 0 until retryCount) {
                try {
                    payload = buildPayload()
                    callback(payload)
                    val sent = sendPayload(payload)
                    if (sent) {
                        if (returnWhenSuccessful) {
                            // Cancels only this launched coroutine; the SupervisorJob scope stays
                            // usable.
                            cancel()
                            return@launch
                        }
                        // Without an early return, a success waits 10 seconds and sends a new
                        // payload until every attempt has been used.
                        delay(10000L)
                    } else {
                        if (!returnWhenSuccessful) {
                            // In this mode every failed payload is stored, and no wait follows the
                            // last attempt.
                            saveForResend(payload)
                            if (i != retryCount - 1) delay(10000L)
                        } else if (i == retryCount - 1) {
                            saveForResend(payload)
                            cancel()
                            return@launch
                        } else if (i != retryCount) {
                            delay(10000L)
                        }
                    }
                } catch (e: Throwable) {
                    // Only the final attempt stores its payload on an exception; that may be a
                    // payload built by an earlier attempt if buildPayload threw.
                    if (i == retryCount - 1) saveForResend(payload)
                    Log.e("okhttp.OkHttpClient", e.stackTraceToString())
                }
            }
        }

    }
}
