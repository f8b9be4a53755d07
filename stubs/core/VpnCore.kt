// Stand-in for the VPN engine (not rebuilt: no tunnel is opened). It keeps the service state and
// reports it on the main thread to the callbacks registered on its binder: startService goes
// Connecting then Connected with the current profile, or Error without one; while connected it
// reports the app's own traffic (android.net.TrafficStats) every second; stopService goes Stopping
// then Disconnected.
package core

import android.app.Activity
import android.app.Application
import android.net.TrafficStats as PlatformTraffic
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.github.shadowsocks.database.PrivateDatabase
import datastore.ServiceHolder
import vpn.binder.TrafficStats
import vpn.binder.VpnServiceBinder
import vpn.service.VpnState
import kotlin.reflect.KClass

object VpnCore {
    private val main = Handler(Looper.getMainLooper())

    internal val binder = VpnServiceBinder()

    private var app: Application? = null

    // The activity the engine's notification would open.
    private var configureClass: KClass<out Activity>? = null

    @Volatile
    var state = VpnState.Idle
        private set

    private var txStart = 0L
    private var rxStart = 0L
    private var txLast = 0L
    private var rxLast = 0L

    fun init(app: Application, configureClass: KClass<out Activity>) {
        this.app = app
        this.configureClass = configureClass
    }

    fun startService() {
        main.post {
            if (state == VpnState.Connecting || state == VpnState.Connected) return@post
            val profile = PrivateDatabase.profileDao.get(ServiceHolder.client.currentProfileId)
            report(VpnState.Connecting, null)
            if (profile == null) {
                report(VpnState.Error, "No server profile selected.")
                return@post
            }
            txStart = ownTx()
            rxStart = ownRx()
            txLast = txStart
            rxLast = rxStart
            report(VpnState.Connected, null)
            main.postDelayed(trafficTick, 1000L)
        }
    }

    fun stopService() {
        main.post {
            if (state != VpnState.Connecting && state != VpnState.Connected) return@post
            main.removeCallbacks(trafficTick)
            report(VpnState.Stopping, null)
            report(VpnState.Disconnected, null)
        }
    }

    private val trafficTick = object : Runnable {
        override fun run() {
            if (state != VpnState.Connected) return
            val tx = ownTx()
            val rx = ownRx()
            val stats = TrafficStats(tx - txLast, rx - rxLast, tx - txStart, rx - rxStart)
            txLast = tx
            rxLast = rx
            binder.callbacks.forEach { it.trafficUpdated(stats) }
            main.postDelayed(this, 1000L)
        }
    }

    private fun report(newState: VpnState, msg: String?) {
        state = newState
        binder.callbacks.forEach { it.stateChanged(newState, msg) }
    }

    // Counters the platform does not support read as 0.
    private fun ownTx(): Long = PlatformTraffic.getUidTxBytes(Process.myUid()).coerceAtLeast(0L)

    private fun ownRx(): Long = PlatformTraffic.getUidRxBytes(Process.myUid()).coerceAtLeast(0L)
}
