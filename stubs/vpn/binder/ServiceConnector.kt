// Stand-in for the VPN engine's service connection (the engine is not rebuilt): connect binds to
// the in-process engine (core.VpnCore) and hands the listener the binder; the callback forwards the
// engine's reports to the listener.
package vpn.binder

import android.content.Context
import core.VpnCore
import vpn.service.VpnState

class ServiceConnector {
    interface ServiceConnectorListener {
        fun onTrafficUpdate(stats: TrafficStats)

        fun onStateChanged(state: VpnState, msg: String?)

        fun rebindService()

        fun onServiceConnected()

        fun onServiceDisconnected()

        fun onServiceRegistered(binder: VpnServiceBinder?)
    }

    private var listener: ServiceConnectorListener? = null

    var vpnServiceBinder: VpnServiceBinder? = null

    /** The traffic report interval the app asks for; the stand-in engine reports every second whatever it is. */
    var pendingTimestamp: Long = 0L

    val callback = object : VpnServiceBinder.Callback {
        override fun stateChanged(state: VpnState, msg: String?) {
            listener?.onStateChanged(state, msg)
        }

        override fun trafficUpdated(stats: TrafficStats) {
            listener?.onTrafficUpdate(stats)
        }
    }

    fun connect(context: Context, listener: ServiceConnectorListener) {
        this.listener = listener
        val binder = VpnCore.binder
        vpnServiceBinder = binder
        listener.onServiceConnected()
        listener.onServiceRegistered(binder)
    }

    fun disconnect(context: Context) {
        vpnServiceBinder?.unregisterCallback(callback)
        vpnServiceBinder = null
        listener?.onServiceDisconnected()
        listener = null
    }
}
