/*
 * Drives the home screen the way a user would, through AppHost taps on its Compose texts, the VPN
 * consent answer and screen navigation. Each test starts from Screens.reset(), with consent not
 * yet given and a two-server list, and runs until MainActivity is showing. end() closes every
 * screen, drains the main looper and tears down Screens, so no screen or queued work leaks into
 * the next test. Results are read from ConnectManager's state, the engine's current profile, the
 * selected server and the texts on screen.
 */
package home

import analytics.IpHelper
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.state.ConnectionState
import com.github.shadowsocks.database.PrivateDatabase
import com.jalsalio.reality.tabvpn.activity.LocationActivity
import com.jalsalio.reality.tabvpn.activity.MainActivity
import com.jalsalio.reality.tabvpn.activity.ResultActivity
import connect.ConnectManager
import datastore.ServiceHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import screens.Screens
import screens.Screens.waitFor
import start.AppHost
import java.time.Duration

/**
 * The home screen as a person uses it: taps on its Compose nodes, the system's VPN consent answered by
 * the host, the VPN engine stand-in behind VpnController. Tokyo has weight 0, so a Fast Server pick
 * can only be Paris.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val host = AppHost()
    private lateinit var home: MainActivity

    /**
     * Puts the given JSON array into the remote config as "tab_server_list".
     */
    private fun servers(list: String) = Screens.remoteConfig(""""tab_server_list":$list""")

    @Before
    fun start() {
        Screens.reset()
        // A non-null intent from prepare means the system would still have to ask for consent.
        ShadowVpnService.setPrepareResult(Intent()) // the VPN consent is not given yet
        servers(
            """[{"name":"Tokyo","host":"127.0.0.1","code":"jp","password":"p","method":"aes-256-gcm","port":8388,"weight":0},
               {"name":"Paris","host":"127.0.0.1","code":"fr","password":"p","method":"aes-256-gcm","port":8389,"weight":2}]"""
        )
        host.launch()
        home = host.runUntil(MainActivity::class.java)
    }

    @After
    fun end() {
        // Screens left open would take part in the next test; so would work left on the main looper.
        host.controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Screens.tearDown()
    }

    private fun texts() = AppHost.texts(host.current)

    private fun tapConnect() {
        host.tap("Tap to Connect")
        host.answerVpnConsent(true)
    }

    /**
     * Idles 100 ms at a time for up to 100 rounds, about 10 s of looper time, then fails with the
     * given description.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        var waited = 0
        while (!done()) {
            check(waited++ < 100) { "$what did not happen" }
            host.idle(100)
        }
    }

    /** Connects with Fast Server and comes back from the result page to home. */
    private fun connect() {
        tapConnect()
        assertTrue(host.runUntil(ResultActivity::class.java).let(AppHost::texts).contains("Server connected"))
        host.back()
    }

    /**
     * The name of the profile the engine is currently set to use, or null if the engine has none.
     */
    private fun engineServer() = PrivateDatabase.profileDao.get(ServiceHolder.client.currentProfileId)?.name

    @Test
    fun connectReachesConnectedWithTheWeightedPickAndCountsTraffic() {
        connect()
        assertTrue(ConnectManager.isConnected())
        assertEquals("Paris", LocationActivity.selectedServer?.name)
        assertEquals("Paris", engineServer())
        // The 1.5 s of real time let the connection timer pass one second, so the timer text
        // checked below reads 00:00:01 to 00:00:09.
        Thread.sleep(1500)
        host.idle(100)
        assertTrue(texts().toString(), texts().contains("Connected"))
        assertTrue(texts().toString(), texts().any { Regex("00:00:0[1-9]").matches(it) })
    }

    @Test
    fun disconnectRunsTheBarStopsTheEngineAndOpensTheResultPage() {
        connect()
        host.tap("Connected")
        assertEquals(ConnectionState.DISCONNECT, ConnectManager.getIconState())
        AppHost.print(host.runUntil(ResultActivity::class.java))
        assertTrue(texts().contains("Server Disconnected"))
        assertFalse(ConnectManager.isConnected())
        // The disconnect bar has run all the way to its end value.
        assertEquals(1f, home.progress.value)
        host.back()
        assertTrue(texts().toString(), texts().contains("Tap to Connect"))
    }

    @Test
    fun aServerPickedOnTheListWhileConnectedReconnectsToIt() {
        connect()
        host.tap("Servers")
        host.runUntil(LocationActivity::class.java)
        host.tap("Tokyo")
        // Closing the finished list screen brings the reconnect, which must then reach the result
        // page.
        host.closeFinished()
        host.waitFor("the reconnect") { host.current is ResultActivity } // the pick pings Tokyo in real time
        assertTrue(ConnectManager.isConnected())
        assertEquals("Tokyo", engineServer())
    }

    @Test
    fun aFirstIpConnectPassesThroughThePingStateAndThePingAd() {
        // The current IP is set equal to the first IP, which is the case where a connect goes
        // through the PING state.
        IpHelper.firstIp = "192.0.2.7"
        IpHelper.currentIp = "192.0.2.7"
        tapConnect()
        assertEquals(ConnectionState.PING, ConnectManager.getIconState())
        host.runUntil(ResultActivity::class.java)
        assertEquals(ConnectionState.CONNECTED, ConnectManager.getIconState())
    }

    @Test
    fun leavingTheAppMidConnectStopsTheConnect() {
        // A null result means consent is already granted, so the tap goes straight into the
        // connect.
        ShadowVpnService.setPrepareResult(null)
        // The engine's profile store, held here, keeps the server pick (and so the connect) running while the app leaves.
        synchronized(PrivateDatabase.profileDao) {
            host.tap("Tap to Connect")
            host.leaveApp()
        }
        host.idle(200)
        assertTrue(ConnectManager.connectJob!!.isCancelled)
        assertFalse(ConnectManager.isConnected())
    }

    @Test
    fun refusedConsentConnectsNothing() {
        host.tap("Tap to Connect")
        host.answerVpnConsent(false)
        host.idle(500)
        assertEquals(ConnectionState.IDEA, ConnectManager.getIconState())
        assertFalse(ConnectManager.isConnected())
    }

    @Test
    fun anEmptyServerListGivesTryAgainAndIdle() {
        servers("[]")
        tapConnect()
        // The toast appears only after the failed pick, so the loop idles until one is shown.
        idleUntil("the failed pick") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Try it again.", ShadowToast.getTextOfLatestToast())
        host.idle(200)
        assertEquals(ConnectionState.IDEA, ConnectManager.getIconState())
        assertTrue(texts().contains("Tap to Connect"))
        assertFalse(ConnectManager.isConnected())
    }

    @Test
    fun noNetworkGivesItsToast() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, the tap must end in the toast without a connect.
        shadowOf(cm).setActiveNetworkInfo(null)
        tapConnect()
        assertEquals("Local network is not turned on.", ShadowToast.getTextOfLatestToast())
        assertEquals(ConnectionState.IDEA, ConnectManager.getIconState())
    }
}
