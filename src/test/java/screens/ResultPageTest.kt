/*
 * Tests the result page reached by connecting from home, once as a regular user and once as an ad
 * referrer with an ad config in remote config. connectToResultPage launches the app, taps Connect
 * and waits for ResultActivity. The checks read the page's texts, its timer against
 * ConnectManager's connected time, its background drawable, and the ad show count before and after
 * leaving through back.
 */
package screens

import ad.cache.AdLimits
import com.jalsalio.reality.tabvpn.activity.MainActivity
import com.jalsalio.reality.tabvpn.activity.ResultActivity
import com.safeTabBer.vpn.app.R
import com.safeTabBer.vpn.app.databinding.ActivityResultBinding
import connect.ConnectManager
import globals.AppGlobals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.Screens.waitFor
import start.AppHost

/** The result page after a connect: traffic, title and description, the native ad, back through the CONNECT ad. */
@RunWith(RobolectricTestRunner::class)
class ResultPageTest {
    private val host = AppHost()

    private fun connectToResultPage(): ResultActivity {
        host.launch()
        host.runUntil(MainActivity::class.java)
        host.tap("Tap to Connect")
        host.waitFor("result page") { host.current is ResultActivity }
        return host.current as ResultActivity
    }

    @After
    fun tearDown() = Screens.tearDown()

    @Test
    fun connectedPageShowsLiveTrafficAndTexts() {
        Screens.reset()
        Screens.remoteConfig(Screens.SERVERS)
        val page = connectToResultPage()
        val texts = AppHost.texts(page)
        // The texts run timer first, then title, then description, so items 1 and 2 are the title
        // and description.
        assertEquals(listOf("Server connected", "You are very safe right now!"), texts.subList(1, 3))
        assertTrue(texts[0], texts[0].matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // Waits up to 5 s for the timer text to change. The next line checks it against the
        // connection time formatted by AppGlobals.
        host.waitFor("traffic update", 5_000) { AppHost.texts(page)[0] != texts[0] }
        assertEquals(AppGlobals.format(ConnectManager.connectedMillis.value), AppHost.texts(page)[0])
        val root = (page.binding as ActivityResultBinding).root
        assertEquals(R.drawable.ic_result_bg_1, shadowOf(root.background).createdFromResId)
    }

    @Test
    fun adReferrerSeesNativeAdAndLeavesThroughConnectAd() {
        Screens.reset(Screens.AD_REFERRER)
        // Builds a placement config with one admob unit of the given type; the connect placement
        // gets an "inter" unit and the result placement a "native" unit.
        val ads = { type: String -> """{"loaded": true, "items": [{"id": "unit-$type", "sort": 1, "platform": "admob", "type": "$type"}]}""" }
        Screens.remoteConfig(Screens.SERVERS, """"tab_ad_config": {"buttonClick": true, "expirationSecond": 3600,
            "totalClick": 50, "totalShow": 50, "config": {"connect": ${ads("inter")}, "result": ${ads("native")}}}""")
        val page = connectToResultPage()
        // The card fills after a real-time wait (a delay under whenResumed), so wait at about real speed.
        host.waitFor("native ad", 3_000) { AppHost.texts(page).contains("Test ad") }
        host.idle(50) // its impression is counted after the next frame, which lays the ad out
        // The count is taken before back, so the assertion below shows that leaving the page adds
        // exactly one show.
        val shows = AdLimits.getCurrentShows()
        host.back()
        assertEquals(shows + 1, AdLimits.getCurrentShows())
        assertTrue(page.isDestroyed)
        assertTrue(host.current is MainActivity)
    }
}
