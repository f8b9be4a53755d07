/*
 * Preloads ads before connecting, taking at least 3 seconds and at most 13. The connect ad always
 * loads, and the other four positions load only when ReferrerManager reports an ad referrer. All
 * loads run in parallel, and running past the limit throws instead of returning.
 */
package app.launch

import ad.cache.AdPosition
import androidx.lifecycle.p0_2
import app.install.ReferrerManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

suspend fun loadAd() {
    val loadAdTimeout = 13000L
    withTimeout(loadAdTimeout) {
        launch {
            p0_2.loadAds(
                AdPosition.CONNECT, false
            )?.await()
        }

        if (ReferrerManager.isAdReferrer()) {
            launch {
                p0_2.loadAds(
                    AdPosition.HOME, false
                )?.await()
            }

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

            launch {
                p0_2.loadAds(
                    AdPosition.PING, false
                )?.await()
            }

        }

        // Sets the 3-second minimum, because withTimeout waits for every child.
        launch {
            delay(3000L)
        }

    }
}
