/*
 * Launches from the manifest's launcher intent and expects the splash screen. It then runs up to
 * 30 s of looper time until home is in front and checks that home shows its connect prompt.
 */
package start

import com.jalsalio.reality.tabvpn.activity.MainActivity
import com.jalsalio.reality.tabvpn.activity.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the launcher activity from the manifest, then home. `mvn test -Dtest=AppStartTest` prints both. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherShowsSplashThenHome() {
        val host = AppHost()
        assertTrue(host.launch() is SplashActivity)
        val home = host.runUntil(MainActivity::class.java)
        assertTrue(AppHost.texts(home).contains("Tap to Connect"))
    }
}
