/*
 * Looks up the public IP and country code from two geo-IP services and sets chineseLocale from
 * that code. init runs one background loop that calls getCountryCode and retries every ten seconds
 * until a code arrives. getCountryCode races both URLs under a one-minute limit, and resumeSafely
 * resumes the waiting caller at most once. Successful responses update currentIp, and firstIp
 * while it is empty.
 */
package analytics

import android.util.Log
import kotlinx.coroutines.*
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import globals.AppGlobals
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

object IpHelper{
    private val scope = CoroutineScope(Dispatchers.IO)
    private var initJob: Job?= null
    private val httpClient: OkHttpClient
    var chineseLocale = false
    @JvmField var currentIp = ""
    var firstIp = ""

    private suspend fun getCountryCode(): String = suspendCancellableCoroutine {
            cont->
        scope.launch {
            // The limit is 1000*60 milliseconds, so the race gets one minute, and a timeout
            // resumes the caller with an empty code.
            withTimeoutOrNull(1000*60) {
                countryCodeRace(cont)
            } ?: resumeSafely(cont, "")
        }
    }
    private fun CoroutineScope.launchFetch(url: String, cont: CancellableContinuation<String>){
        launch {
            val code = fetchCountryCode(url)
            resumeSafely(cont, code)
            // The first fetch to finish cancels its parent scope and so also the other fetch. The
            // winner may carry an empty code after a failure, and init then waits and retries.
            this@launchFetch.cancel()
        }
    }

    // Asks both services at once; the first answer resumes the caller and cancels the other request.
    private fun CoroutineScope.countryCodeRace(cont: CancellableContinuation<String>) {
        try {
            launchFetch("https://ipapi.co/json", cont)
            launchFetch("https://ip.seeip.org/geoip/", cont)
        } catch (e: Throwable) {
            e.printStackTrace()
            resumeSafely(cont, "")
        }
    }
    private fun resumeSafely(cont: CancellableContinuation<String>, value: String) {
        try {
            // A continuation may be resumed only once, so a later answer finds it inactive and is
            // dropped.
            if (cont.isActive) cont.resume(value) else cont.cancel()
        } catch (e: Throwable) {
            cont.cancel()
        }
    }

    suspend fun fetchCountryCode(url: String): String = suspendCancellableCoroutine {
            cont ->
        try {
            val request = Request.Builder().url(url).method("GET", null).build()
            val response = httpClient.newCall(request).execute()
            if (response.isSuccessful) {
                // string() reads and closes the body. A missing body becomes "", which JSONObject
                // rejects, so the call ends in the catch with an empty code.
                val jsonStr = response.body?.string() ?: ""
                val json = JSONObject(jsonStr)
                val country = json.optString("country_code", "")
                currentIp = json.optString("ip", "")
                if (firstIp.isEmpty()) {
                    firstIp = json.optString("ip", "")
                }
                resumeSafely(cont, country)
            } else {
                response.close()
                resumeSafely(cont, "")
            }
        } catch (e: Throwable) {
            resumeSafely(cont, "")
        }
    }

    object IpHelperLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Log.i("IpHelper", message)
        }
    }

    init {
        val logging = HttpLoggingInterceptor(IpHelperLogger)
        // BASIC logs only the request and response lines, through Log.i under the IpHelper tag.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        currentIp = ""
        firstIp = ""
        httpClient = OkHttpClient.Builder().apply {
            interceptors().add(logging)
            // Each timeout is 1000 seconds, but a whole call ends with the lookup's 60 seconds:
            // a request blocked in execute() would otherwise hold the lookup past its time limit.
            connectTimeout(1000.toLong(), TimeUnit.SECONDS)
            readTimeout(1000.toLong(), TimeUnit.SECONDS)
            writeTimeout(1000.toLong(), TimeUnit.SECONDS)
            callTimeout(60L, TimeUnit.SECONDS)
        }.build()
    }
    /**
     * True once the lookup has found the device's address and it is still the first one seen,
     * i.e. the traffic does not yet go through the VPN.
     */
    fun firstIp(): Boolean = firstIp.isNotEmpty() && firstIp == currentIp

    fun init(){
        // Only one loop runs at a time, but once a loop has finished, a later call starts a new
        // lookup.
        if(initJob?.isActive == true){return}
        initJob = scope.launch {
            while(isActive) {
                var countryCode = getCountryCode()
                if(countryCode.isEmpty()){
                    delay(1000*10)
                }else{
                    chineseLocale =
                            countryCode.lowercase().let { it.contains("cn") || it.contains("zh") }
                    cancel()
                }
            }
        }
    }
}
