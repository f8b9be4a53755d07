/*
 * Acts only when ConnectManager reports a live connection, so firing the task while disconnected
 * does nothing.
 */
package net

import connect.ConnectManager
import vpn.VpnController

/**
 * The job that runs after the app has been in the background for ten minutes (startBehindJob).
 * Nothing in the code says more than its name; read as the end of a background session, it stops
 * a VPN connection that is still up, so the next start connects afresh.
 */
object NetTestService {
    @JvmStatic
    fun runDelayedTask() {
        if (ConnectManager.isConnected()) {
            VpnController.disconnect()
        }
    }
}
