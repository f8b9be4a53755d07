/*
 * Drives the splash screen into the main screen in two timed phases: first, for up to 15 seconds,
 * it runs the progress bar, a 3-second minimum wait and LOADING ad loading; then it finishes the
 * bar from at least 0.9. Once resumed, it shows the interstitial, whose callback opens the home
 * screen and closes the splash; any error is only printed.
 */
package app.launch

import android.content.Intent
import androidx.lifecycle.p0_2
import app.ActivityTracker
import ad.cache.AdPosition
import com.jalsalio.reality.tabvpn.activity.MainActivity
import com.jalsalio.reality.tabvpn.activity.SplashActivity
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 启动动画
 */
class LaunchAnimationCoroutine(
    private val splashActivity: SplashActivity
) {

    private val TIMEOUT = 15 * 1000L

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // 等待数据和广告加载完成
            val timeOutJob = withTimeoutOrNull(TIMEOUT) {
                launch { splashActivity.startProgressAnimation(0.0f, TIMEOUT) }
                launch { delay(TIMEOUT / 5) }
                launch { p0_2.loadAds(AdPosition.LOADING, false)?.join() }
            }

            timeOutJob?.join()
            // 同步配置、ad缓存获取、最少等待时间结束后，或者15秒流程超时
            var startProgress = splashActivity.currentProgress()
            if (startProgress <= .9f) startProgress = .9f

            // Example: at progress 0.95 after 12000 ms of animation, remainingTime is 15000 −
            // 12000 = 3000 ms; at 0.9 or below it is 1000 ms, as it is when no animator exists
            // (15000 − 14000).
            val remainingTime = if (splashActivity.currentProgress() <= .9f) 1000L else {
                TIMEOUT - (splashActivity.animator?.currentPlayTime ?: 14000L)
            }

            withTimeoutOrNull(remainingTime) {
                launch { splashActivity.startProgressAnimation(startProgress, remainingTime) }
                launch { delay(remainingTime) }
            }

            // A splash left mid-way waits here until it is back in front, then shows the ad and home.
            splashActivity.lifecycle.withResumed { }
            if (scope.isActive) {
                splashActivity.showInterAd(AdPosition.LOADING, 1) {
                    // 进度显示完进入首页
                    if (ActivityTracker.isAlive(splashActivity)) {
                        // A MainActivity is started only if none is tracked, so a second home
                        // screen is not stacked.
                        val noOpenMain = !ActivityTracker.activities.any { it::class.java == MainActivity::class.java }
                        if (noOpenMain && ActivityTracker.isAlive(splashActivity)) {
                            splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
                        }
                        splashActivity.finish()
                    }
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

}
