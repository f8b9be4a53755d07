package app.launch

import ad.cache.AdPosition
import androidx.lifecycle.p0_2
import com.jalsalio.reality.tabvpn.activity.MainActivity
import connect.ConnectManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import model.ConnectionState
import telemetry.Telemetry

suspend fun disconnect(activity: MainActivity) {
    runCatching {
        ConnectManager.iconStateFlow.value = ConnectionState.DISCONNECTING
        val showTime = 3000L
        // start animation
        MainActivity.startAnimation(activity, showTime)
        // Throws if the ad waits outlast showTime; runCatching then routes it to onFailure, and
        // Telemetry.flush is skipped.
        withTimeout(showTime) {
            // Keeps the block running for the full showTime even if both ads return sooner.
            launch {
                delay(showTime)
            }
            // advertising
            launch {
                p0_2.e(
                    AdPosition.DISCONNECT, false
                )?.await()
            }
            launch {
                p0_2.e(
                    AdPosition.RESULT, false
                )?.await()
            }
        }

        Telemetry.flush()
    }.onFailure {
        MainActivity.refreshState(activity)
    }
}
