// Stand-in for the VPN engine's service binder (the engine is not rebuilt): registered callbacks
// receive the engine's state changes and traffic reports.
package vpn.binder

import vpn.service.VpnState
import java.util.concurrent.CopyOnWriteArrayList

class VpnServiceBinder {
    interface Callback {
        fun stateChanged(state: VpnState, msg: String?)

        fun trafficUpdated(stats: TrafficStats)
    }

    internal val callbacks = CopyOnWriteArrayList<Callback>()

    fun registerCallback(callback: Callback) {
        callbacks.addIfAbsent(callback)
    }

    fun unregisterCallback(callback: Callback) {
        callbacks.remove(callback)
    }
}
