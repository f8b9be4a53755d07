// Stand-in for the VPN engine's service listener types (the engine is not rebuilt).
package ipc

typealias TrafficStats = vpn.binder.TrafficStats

object ServiceListener {
    /** Told about one profile's traffic, the remaining time and failures. */
    abstract class StatsCallback {
        abstract fun onTrafficUpdate(profileId: Long, stats: TrafficStats)

        abstract fun onTimeUpdate(expMillis: Long)

        abstract fun onFailure(code: Int, msg: String?, extra: String?)
    }
}
