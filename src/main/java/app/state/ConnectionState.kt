package app.state

/** What the home screen's connect button shows. IDEA is idle (not connected). */
enum class ConnectionState { IDEA, PING, CONNECTING, CONNECTED, DISCONNECT }
