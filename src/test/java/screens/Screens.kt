/*
 * Shared setup for the Robolectric screen tests. remoteConfig writes the given entries to a
 * temporary JSON file, names that file in a system property, activates it and copies the ad
 * settings from it. reset puts the app's static fields back as in a fresh process and unsticks
 * Compose's main dispatcher, and tearDown also drops the property. Tests call reset, then
 * remoteConfig, then launch. waitFor moves looper time and real time forward together until a
 * condition holds.
 */
package screens

import ad.cache.AdLimits
import analytics.IpHelper
import android.os.Looper
import app.ActivityTracker
import app.install.ReferrerManager
import app.install.RemoteConfigLoader
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.state.ConnectionState
import com.google.android.gms.internal.ads.AppState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalsalio.reality.tabvpn.activity.LocationActivity
import connect.ConnectManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import prefs.Prefs
import start.AppHost
import vpn.VpnController
import java.io.File
import kotlin.coroutines.ContinuationInterceptor

/** What the screen tests share: a remote config for the run, and the state that outlives a test. */
object Screens {
    /** Two servers, both on this machine. */
    const val SERVERS = """"tab_server_list": [
        {"name": "Dallas", "host": "127.0.0.1", "code": "us", "password": "secret", "method": "aes-256-gcm", "port": 8388, "weight": 3},
        {"name": "Tokyo", "host": "127.0.0.1", "code": "jp", "password": "secret", "method": "aes-256-gcm", "port": 8389, "weight": 1}]"""

    const val AD_REFERRER = "utm_source=google-play&utm_medium=cpc"

    /** Makes the JSON object holding [entries] the remote config, as the app's fetch at start does. */
    fun remoteConfig(vararg entries: String) {
        // A new file on each call; all of them are deleted only when the JVM exits.
        val file = File.createTempFile("config", ".json").apply { deleteOnExit() }
        // Each entry must be a whole "key": value pair. With SERVERS alone this gives
        // {"tab_server_list": [...]}, and no entries give {}.
        file.writeText(entries.joinToString(",", "{", "}"))
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, file.path)
        // Runs after the property is set, so the values can be read before any screen starts.
        RemoteConfigLoader.mRemoteConfig.fetchAndActivate()
        AdLimits.settings = RemoteConfigLoader.getAdConfig()
    }

    /**
     * A new process's state: not connected, Fast Server chosen, no guide shown yet, VPN permission held,
     * [referrer] stored as the install referrer.
     */
    fun reset(referrer: String = "") {
        ActivityTracker.activities.clear()
        ConnectManager.iconListener = null
        // The disconnect comes first and the looper runs next, so work the disconnect posts
        // finishes before the fields below are reset and cannot overwrite them.
        VpnController.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        ConnectManager.linkJob?.cancel()
        ConnectManager.pingedHosts.clear()
        IpHelper.firstIp = ""
        ConnectManager.connectedMillis.value = 0L
        ConnectManager.iconStateFlow.value = ConnectionState.IDEA
        LocationActivity.serverState.value = LocationActivity.fastServer
        LocationActivity.selectedServer = null
        ReferrerManager.referrerChecked = false
        AppState.isPreConnect = false
        Prefs.putString(referrer, "APP_INSTALL_REFER_URL")
        // A null prepare result makes VpnService.prepare return null, which is how Android signals
        // that the permission is already held.
        ShadowVpnService.setPrepareResult(null)
        unstickComposeDispatcher()
    }

    /**
     * Robolectric drops the main looper's messages between tests, among them the ones Compose's main
     * dispatcher posted for itself; it then waits for them forever and no screen recomposes. Runs what it holds.
     */
    private fun unstickComposeDispatcher() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        // Finds the first declared method with that name, whatever its parameters, and makes it
        // callable even if private, so each name must be declared only once.
        fun run(name: String, vararg args: Any) =
            ui.javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(ui, *args)
        // Runs trampoline work first, then a frame at the current time.
        run("performTrampolineDispatch")
        run("performFrameDispatch", System.nanoTime())
    }

    /** Ends a test: what it leaves behind (screens, connection, remote config) is gone for the next one. */
    fun tearDown() {
        reset()
        // Cleared so that a later test which does not call remoteConfig finds no config file left
        // from this one.
        System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY)
    }

    /** Runs the app at about real speed (server picks and traffic run on background threads) until [done]. */
    fun AppHost.waitFor(what: String, maxMs: Long = 20_000, done: () -> Boolean) {
        // Each pass gives 50 ms of looper time and about 50 ms of real time (idle sleeps 5 ms,
        // this loop 45 ms) and counts as 50. The default 20_000 allows 400 passes. done is checked
        // first, so a condition that already holds returns at once.
        var waited = 0L
        while (!done()) {
            check(waited < maxMs) { "$what did not happen; in front: ${current.javaClass.simpleName}" }
            // Hands the background threads' state changes to Compose, as the app's UI dispatcher does on a device
            // (Robolectric's reset between tests can leave that dispatcher idle).
            Snapshot.sendApplyNotifications()
            idle(50)
            Thread.sleep(45)
            waited += 50
        }
    }
}
