/*
 * Exercises the app's event reporting against one LocalServer started for the whole class. Each
 * test logs events through Analytics or an ImpressionTracker, then polls two things until the
 * expected state appears: the server's recorded hits and the database rows of saved JSON waiting
 * for a resend. The answer is reset to a plain 200 before every test, so a test that makes one tag
 * fail affects only that tag. Tests that start a resend themselves first wait until
 * AnalyticsHelper.sendJob is no longer active, so they do not race a send already in flight.
 */
package analytics

import ad.cache.AdPosition
import app.ads2.AdItem
import app.util.Analytics
import com.google.android.gms.ads.AdValue
import globals.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import prefs.Prefs
import start.AppHost
import tracking.ImpressionTracker

/** Event reporting: every event POSTed to the app's server as JSON, retried, queued when it fails, resent. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EventsTest {
    companion object {
        /**
         * Set in up() before any test of the class runs; every test reads the same instance.
         */
        lateinit var server: LocalServer

        // Up before the first test's app starts, so its start events reach it.
        @BeforeClass @JvmStatic fun up() { server = LocalServer().start() }
        @AfterClass @JvmStatic fun down() = server.stop()
    }

    private val ok = MockResponse().setBody("{}")

    @Before
    fun answerOk() {
        // Earlier tests replace the answer to make their own tag fail, so each test starts from a
        // server that accepts everything.
        server.answer = { ok }
    }

    /**
     * runBlocking on the IO dispatcher keeps the database read off the main thread. Only rows
     * whose "seek" tag matches are kept, so an empty list means nothing of that tag is waiting for
     * a resend.
     */
    private fun queued(seek: String): List<JSONObject> =
        runBlocking(Dispatchers.IO) { AppGlobals.database.appDao().getSavedJson() }.filter { it.optString("seek") == seek }

    @Test
    fun startEventsReachTheServerWithTheirFields() {
        AppHost().launch()
        Analytics.logEvent("Tab_probe") { putString("place", "home") }
        // The paid callback carries 2500 as its value; the "addle" check below expects the same
        // 2500 back in the "layoff" object.
        ImpressionTracker(AdItem("ad-1", 1, "admob", "inter"), AdPosition.CONNECT).onPaidEvent(AdValue(1, "USD", 2500))
        val start = listOf("first_open", "highroad", "session_start", "Tab_firstAPP", "Tab_probe")
        // Waits until every start tag has arrived from this test's device and some hit carries
        // "layoff". The "layoff" check is not filtered by device.
        server.await { start.all { server.events(it).isNotEmpty() } && server.hits.any { it.json?.has("layoff") == true } }

        val event = server.events("highroad").first()
        assertEquals("snowfall.app.example", event.host)
        assertEquals("/haste/briggs/arden", event.path)
        val device = event.json!!.getJSONObject("waylaid")
        assertEquals(DeviceInfo.getDeviceId(), device.getString("almagest"))
        assertEquals("com.example.vpn.app", device.getString("madhya"))
        assertEquals(Prefs.getString("USER_COUNTRY", null), event.json!!.getString("Tab_user\$grandeur"))
        // a Firebase event is mirrored with its parameters under its name
        assertEquals("home", server.events("Tab_probe").first().json!!.getJSONObject("Tab_probe").getString("place"))
        val paid = server.hits.first { it.json?.has("layoff") == true }.json!!.getJSONObject("layoff")
        assertEquals(2500, paid.getInt("addle"))
        assertEquals("connect", paid.getString("usia"))
    }

    @Test
    fun failedSendIsQueuedThenResentByTheLoopAndRemoved() {
        // Only Tab_offline is cut off after its request is read, so that send fails and the event
        // is saved for later while other tags still succeed.
        server.answer = { if (it.seek == "Tab_offline") MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) else ok }
        Analytics.logEvent("Tab_offline")
        server.await { queued("Tab_offline").isNotEmpty() }

        server.answer = { ok }
        // Counted before the resend, so the assertion at the end shows the loop really sent again,
        // not just the first failed try.
        val sent = server.events("Tab_offline").size
        server.await { AnalyticsHelper.sendJob?.isActive != true }
        // The worker's loop gets a scope of its own, so the test can cancel it once the row is
        // gone and it cannot run into later tests.
        val loop = CoroutineScope(Dispatchers.IO)
        loop.launch { SendDataWorker().run(this) }
        server.await { queued("Tab_offline").isEmpty() }
        loop.cancel()
        assertTrue(server.events("Tab_offline").size > sent)
    }

    @Test
    fun aResendThatFailsKeepsTheRowAndTheScope() {
        // Tab_kept fails on every try, including the resend started below.
        server.answer = { if (it.seek == "Tab_kept") MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) else ok }
        Analytics.logEvent("Tab_kept")
        server.await { queued("Tab_kept").isNotEmpty() }
        val tries = server.events("Tab_kept").size
        server.await { AnalyticsHelper.sendJob?.isActive != true }
        AnalyticsHelper.startSending()
        // Waits for at least one more try of Tab_kept and for that send to finish.
        server.await { server.events("Tab_kept").size > tries && AnalyticsHelper.sendJob?.isActive != true }
        // Exactly one row must remain after the failed resend: the row is neither removed nor
        // saved a second time.
        assertEquals(1, queued("Tab_kept").size)
        // A failed resend must not cancel the scope that later sends run in.
        assertTrue(AnalyticsHelper.scope.isActive)
    }

    @Test
    fun aSuccessfulSendResendsTheQueue() {
        server.answer = { if (it.seek == "Tab_later") MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) else ok }
        Analytics.logEvent("Tab_later")
        server.await { queued("Tab_later").isNotEmpty() }
        // From here Tab_later would succeed. Only the successful Tab_now send below is expected to
        // trigger its resend.
        server.answer = { ok }
        server.await { AnalyticsHelper.sendJob?.isActive != true }
        Analytics.logEvent("Tab_now")
        server.await { queued("Tab_later").isEmpty() }
    }

    @Test
    fun aSendReleasesItsConnection() {
        Analytics.logEvent("Tab_released")
        server.await { server.events("Tab_released").isNotEmpty() && AnalyticsHelper.sendJob?.isActive != true }
        // an answered call hands its connection back to the pool, so the next send can take it
        val pool = AnalyticsHelper.httpClient.connectionPool
        // Connections may hand back only after the answer is read, so this waits up to 5 s. It
        // passes once at least one connection exists and every connection in the pool is idle.
        server.await(5_000) { pool.connectionCount() > 0 && pool.idleConnectionCount() == pool.connectionCount() }
    }

    @Test
    fun aServerErrorIsRetriedAfterTenSecondsAndASuccessEndsTheRetries() {
        // Only the first Tab_retry gets the 503; the second try and everything else get 200.
        var first = true
        server.answer = {
            if (it.seek == "Tab_retry" && first) MockResponse().setResponseCode(503).also { first = false } else ok
        }
        Analytics.logEvent("Tab_retry")
        server.await(15_000) { server.events("Tab_retry").size == 2 }
        // Each body's "advisor" value under "waylaid" is read from the two tries. The assertion
        // below requires the second to be at least 10,000 ms after the first.
        val (a, b) = server.events("Tab_retry").map { it.json!!.getJSONObject("waylaid").getLong("advisor") }
        assertTrue(b - a >= 10_000)
        // Waits one more second of real time so that a third try, if one came, would be recorded
        // before the count is checked.
        Thread.sleep(1_000)
        assertEquals(2, server.events("Tab_retry").size)
        assertTrue(queued("Tab_retry").isEmpty())
    }
}
