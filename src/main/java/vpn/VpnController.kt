/*
 * Forwards connect and disconnect straight to VpnCore's service start and stop, with no state of
 * its own.
 */
package vpn

import core.VpnCore

/**
 * Starts and stops the VPN. The server profile to use is chosen before connect (FastServerPicker).
 */
object VpnController {
    fun connect() {
        VpnCore.startService()
    }

    fun disconnect() {
        VpnCore.stopService()
    }
}
