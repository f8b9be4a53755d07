package vpn.service

/**
 * The VPN service's state as the engine reports it: a connect goes Connecting then Connected, a
 * disconnect Stopping then Disconnected, and a failure ends in Error.
 */
enum class VpnState { Idle, Connecting, Connected, Stopping, Disconnected, Error }
