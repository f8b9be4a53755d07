// Stand-in for the VPN engine's server profile (the engine is not rebuilt).
package com.github.shadowsocks.database

class Profile(
    var name: String? = null,
    var host: String = "",
    var remotePort: Int = 0,
    var password: String = "",
    var method: String = "",
) {
    var id: Long = 0L
    var userOrder: Long = 0L
}
