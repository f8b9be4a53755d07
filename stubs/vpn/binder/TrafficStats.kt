// Stand-in for the VPN engine's traffic report (the engine is not rebuilt): rates in bytes per
// second, totals in bytes since the connect.
package vpn.binder

data class TrafficStats(
    val txRate: Long = 0L,
    val rxRate: Long = 0L,
    val txTotal: Long = 0L,
    val rxTotal: Long = 0L,
)
