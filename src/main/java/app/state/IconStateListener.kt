/*
 * Single-callback interface through which the connect button receives each new ConnectionState.
 */
package app.state

/** Told by ConnectManager when the VPN reaches a state the connect button must follow. */
interface IconStateListener {
    fun onIconStateChanged(newState: ConnectionState)
}
