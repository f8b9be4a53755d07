/*
 * Runs the disconnect sequence: marks the icon as disconnecting, starts the progress animation,
 * gives the disconnect and result ads up to the animation's length to load, then stops the VPN. An
 * error thrown anywhere inside makes the activity refresh its state instead.
 */
package app.launch

import ad.cache.AdPosition
import androidx.lifecycle.p0_2
import com.jalsalio.reality.tabvpn.activity.MainActivity
import connect.ConnectManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.state.ConnectionState
import vpn.VpnController

suspend fun disconnect(activity: MainActivity) {
    runCatching {
        ConnectManager.iconStateFlow.value = ConnectionState.DISCONNECT
        val showTime = 3000L
        // start animation
        MainActivity.startAnimation(activity, showTime)
        // Ends after showTime even if the ad waits outlast it; the VPN is then stopped.
        withTimeoutOrNull(showTime) {
            // This child keeps the block open for the whole showTime even when both ads finish
            // early.
            launch {
                delay(showTime)
            }
            // advertising
            launch {
                p0_2.loadAds(
                    AdPosition.DISCONNECT, false
                )?.await()
            }
            launch {
                p0_2.loadAds(
                    AdPosition.RESULT, false
                )?.await()
            }
        }

        VpnController.disconnect()
    }.onFailure {
        MainActivity.refreshState(activity)
    }
}
