package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Every 65 seconds asks startSending to replay stored payloads; startSending does nothing while a
 * resend job runs.
 */
class SendDataWorker {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            AnalyticsHelper.startSending()
            delay(65000L)
        }
    }
}
