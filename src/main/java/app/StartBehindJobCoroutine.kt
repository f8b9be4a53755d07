package app

import kotlinx.coroutines.delay
import net.NetTestService

suspend fun startBehindJob() {
    // 10 * 60 * 1000 = 600000 ms, ten minutes.
    delay(10 * 60 * 1000L)
    NetTestService.runDelayedTask()
}
