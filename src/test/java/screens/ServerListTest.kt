/*
 * Tests the server list end to end. Each test resets the app, gives it the two-server config,
 * launches it, waits for home and taps Servers. It then either picks Tokyo and waits for a
 * connection, or presses back and expects none.
 */
package screens

import com.jalsalio.reality.tabvpn.activity.LocationActivity
import com.jalsalio.reality.tabvpn.activity.MainActivity
import connect.ConnectManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.Screens.waitFor
import start.AppHost

/** The server list: the grid from the remote config, a pick that home connects to, and back. */
@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    private val host = AppHost()

    @Before
    fun setUp() {
        Screens.reset()
        Screens.remoteConfig(Screens.SERVERS)
        host.launch()
        host.runUntil(MainActivity::class.java)
        host.tap("Servers")
        host.runUntil(LocationActivity::class.java)
    }

    @After
    fun tearDown() = Screens.tearDown()

    @Test
    fun pickedServerIsConnected() {
        val shown = AppHost.texts(host.current)
        // Content descriptions appear in brackets before their node's text, so each row reads flag
        // then name, in config order.
        assertEquals(listOf("[fast]", "Fast Server", "[us]", "Dallas", "[jp]", "Tokyo"), shown)
        host.tap("Tokyo")
        // If the pick finished the list, this destroys it and hands its result to home.
        host.closeFinished()
        host.waitFor("connect") { ConnectManager.isConnected() }
        assertEquals("Tokyo", LocationActivity.selectedServer?.name)
        assertEquals("Tokyo", LocationActivity.getDefaultLocation().name)
    }

    @Test
    fun backConnectsNothing() {
        host.back()
        assertTrue(host.current is MainActivity)
        // One second of looper time, in which any connect started by back would show up.
        host.idle(1000)
        assertFalse(ConnectManager.isConnected())
        assertEquals(LocationActivity.fastServer, LocationActivity.getDefaultLocation())
        assertTrue(AppHost.texts(host.current).contains("Tap to Connect"))
    }
}
