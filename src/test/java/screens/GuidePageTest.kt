/*
 * Covers the guide page that opens for an ad-referrer install when remote config enables
 * "tab_guide_v_percent". Each test starts the app and runs until that page is showing, waits out
 * the skip countdown, and then takes either the skip path or the connect path. Results are read
 * from the skip button's state, the texts on screen, ConnectManager's connection state and whether
 * the guide page is finishing.
 */
package screens

import android.content.Intent
import com.jalsalio.reality.tabvpn.activity.FullScreenGuidActivity
import com.jalsalio.reality.tabvpn.activity.MainActivity
import com.safeTabBer.vpn.app.databinding.ActivityFullScreenGuidBinding
import connect.ConnectManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService
import screens.Screens.waitFor
import start.AppHost

/** The guide page an ad-referrer install gets over home: the skip countdown, then skip or connect. */
@RunWith(RobolectricTestRunner::class)
class GuidePageTest {
    private val host = AppHost()

    @Before
    fun setUp() {
        // The AD_REFERRER setup is what makes the app show the guide page over home.
        Screens.reset(Screens.AD_REFERRER)
        Screens.remoteConfig(Screens.SERVERS, """"tab_guide_v_percent": true""")
        host.launch()
        host.runUntil(FullScreenGuidActivity::class.java)
    }

    @After
    fun tearDown() = Screens.tearDown()

    /** Waits out the countdown and taps Skip: the confirmation asks to skip connecting or connect now. */
    private fun skip() {
        // Eight seconds of looper time get past the countdown: the first test below sees
        // "Skip(1s)", still disabled, at seven seconds.
        host.idle(8_000)
        host.tapView("Skip")
    }

    @Test
    fun countdownEnablesSkipWhichAsksForConfirmation() {
        val skip = ((host.current as FullScreenGuidActivity).binding as ActivityFullScreenGuidBinding).skip
        host.idle(7_000)
        assertEquals("Skip(1s)", skip.text.toString())
        assertFalse(skip.isEnabled)
        assertFalse(AppHost.texts(host.current).contains("Skip connecting"))
        skip()
        assertTrue(AppHost.texts(host.current).containsAll(listOf("Skip connecting", "Connect now")))
    }

    @Test
    fun cancelOpensHomeWithoutConnecting() {
        skip()
        host.tapView("Skip connecting")
        host.runUntil(MainActivity::class.java)
        host.idle(1_000)
        assertFalse(ConnectManager.isConnected())
        assertTrue(AppHost.texts(host.current).contains("Tap to Connect"))
    }

    @Test
    fun okWithVpnPermissionOpensHomeConnecting() {
        // A non-null intent from prepare means the system must still ask for consent, so "Connect
        // now" has to wait for the answer.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN"))
        skip()
        val guide = host.current
        host.tapView("Connect now")
        host.idle(500)
        // Before consent is answered, the guide page stays in front and nothing is connected.
        assertTrue(host.current === guide && !ConnectManager.isConnected())
        host.answerVpnConsent(true)
        // Only home connects: the new home page's auto-connect does (and then shows the result page).
        host.waitFor("connect") { ConnectManager.isConnected() }
        // The guide page must be finishing once the new home page has connected.
        assertTrue(guide.isFinishing)
    }
}
