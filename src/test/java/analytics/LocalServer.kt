package analytics

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.io.FileInputStream
import java.net.BindException
import java.net.InetAddress
import java.security.KeyStore
import java.security.Security
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import java.time.Duration
import javax.net.ssl.SSLContext
import org.robolectric.Shadows.shadowOf

/**
 * The app's servers for tests: HTTPS on 127.0.0.1:443, where build/hosts sends the five host names the app
 * calls, with the certificate build/test-tls.sh made for them (the test JVM trusts only it). It keeps every
 * request and answers each with [answer] (200 and "{}" unless a test says otherwise).
 */
class LocalServer : Dispatcher() {
    data class Hit(val host: String, val path: String, val body: String) {
        /**
         * A body that is not a JSON object, such as an empty GET body, gives null here, and then
         * seek and device are null too.
         */
        val json: JSONObject? get() = runCatching { JSONObject(body) }.getOrNull()
        /** The event tag of a POSTed event ("first_open", "highroad", ...). */
        val seek: String? get() = json?.optString("seek")
        /** The device id an event carries, which tells this test's app from earlier ones. */
        val device: String? get() = json?.optJSONObject("waylaid")?.optString("sundown")
    }

    private val server = MockWebServer()
    /**
     * dispatch runs on the server's threads while tests read the list, so a copy-on-write list
     * lets them iterate without locking.
     */
    val hits = CopyOnWriteArrayList<Hit>()
    /**
     * Tests assign a new answer on their own thread and the server's threads read it, so the field
     * is volatile.
     */
    @Volatile
    var answer: (Hit) -> MockResponse = { MockResponse().setBody("{}") }

    fun start(): LocalServer {
        // The JDK's TLS serves here; Conscrypt, which Robolectric installs for tests unless they say
        // @ConscryptMode(OFF) as the classes using this server do, breaks its EC set-up for the whole JVM.
        Security.removeProvider("Conscrypt")
        val keys = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("app.test.serverKeyStore")).use { keys.load(it, PASS) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASS) }
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        // The second argument is false, so the server answers requests directly instead of acting
        // as a tunnelling proxy.
        server.useHttps(tls.socketFactory, false)
        server.dispatcher = this
        // Another test JVM on this machine may hold the port for a while: wait for it.
        val until = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                server.start(InetAddress.getByName("127.0.0.1"), 443)
                return this
            } catch (e: BindException) {
                if (System.currentTimeMillis() > until) throw e
                Thread.sleep(500)
            }
        }
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        // The host comes from the Host header, or from HTTP/2's :authority header when Host is
        // absent. readUtf8 consumes the body, so it is read exactly once here.
        val hit = Hit(request.getHeader("Host") ?: request.getHeader(":authority") ?: "", request.path ?: "", request.body.readUtf8())
        hits += hit
        println("server <- ${hit.host}${hit.path} ${hit.body}")
        return answer(hit)
    }

    /** The events of this test's app with the tag [seek]. */
    fun events(seek: String) = hits.filter { it.seek == seek && it.device == DeviceInfo.getDeviceId() }

    /** Runs the main looper (50 ms of its clock at a time) until [check] holds, or fails after [ms] of real time. */
    fun await(ms: Long = 20_000, check: () -> Boolean) {
        val until = System.currentTimeMillis() + ms
        while (!check()) {
            // On timeout the message lists what arrived: each hit's tag, or its path when it has
            // none.
            check(System.currentTimeMillis() < until) { "timed out; the server got ${hits.map { it.seek ?: it.path }}" }
            // Each round moves the looper's clock 50 ms but sleeps only 20 ms of real time, so
            // background threads get real time to progress between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    companion object {
        private val PASS = "changeit".toCharArray()
    }
}
