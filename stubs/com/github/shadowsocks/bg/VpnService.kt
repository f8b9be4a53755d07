// Stand-in for the VPN engine's Android VPN service (the engine is not rebuilt: no tunnel process
// takes the descriptor). a hands the tunnel descriptor to the tunnel process; h stops the runner.
package com.github.shadowsocks.bg

import core.VpnCore
import java.io.FileDescriptor

open class VpnService : android.net.VpnService() {
    /**
     * Empty: no tunnel process gets the descriptor here.
     */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun a(fd: FileDescriptor) {
    }

    fun h(restart: Boolean, msg: String?) {
        VpnCore.stopService()
        stopSelf()
    }
}
