/*
 * Adds 1000 to ConnectManager.connectedMillis after every one-second delay, starting one second
 * in, and returns once the given scope is inactive.
 */
package connect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ConnectTimerTask {
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        delay(1000)
        while (true) {
            ConnectManager.connectedMillis.value += 1000
            if (!scope.isActive) return
            delay(1000)
        }
    }
}
