// Stand-in for the VPN engine's running-service state (the engine is not rebuilt): the service and
// its foreground notification.
package vpn.service

import v2.n_2

class ServiceState(val service: Any, val notification: n_2)
