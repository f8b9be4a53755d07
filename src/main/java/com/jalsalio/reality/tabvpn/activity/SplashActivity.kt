/*
 * initView mounts the Compose splash layout and starts two coroutines in lifecycleScope, so both
 * stop when the activity is destroyed: one drives the launch animation and the other preloads ads.
 * The bar follows the shared progress state. startProgressAnimation runs a ValueAnimator whose
 * update listener writes progress, and SplashContent reads progress.value, so Compose redraws the
 * bar each frame. animator holds the single running animation so that a new call can cancel it.
 */
package com.jalsalio.reality.tabvpn.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.BaseComposeActivity
import app.launch.LaunchAnimationCoroutine
import app.launch.ProgressUpdateListener
import app.launch.SplashContentLambda
import app.launch.loadAd
import com.safeTabBer.vpn.app.databinding.ActivitySplashBinding
import kotlinx.coroutines.launch
import theme.color

/**
 * The launcher screen, shown again on each return to the foreground: logo, app name and a progress
 * bar that runs while the ads preload (LaunchAnimationCoroutine); then the LOADING ad shows and
 * the home screen opens.
 */
class SplashActivity : BaseComposeActivity<ActivitySplashBinding>() {
    /** The bar's filled fraction, written by [ProgressUpdateListener]. */
    val progress = mutableStateOf(0f)

    /** The running bar animation; LaunchAnimationCoroutine reads its play time. */
    var animator: ValueAnimator? = null

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView(intent: Intent?) {
        binding.composeView.setContent {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // The layout itself reacts to changed helpers, so the body's callback has nothing to do.
                SplashContentLambda(this, {}, this@SplashActivity).invoke(currentComposer, 0)
            }
        }
        // LaunchAnimationCoroutine is built for this activity and then invoked with the launched
        // coroutine's scope.
        lifecycleScope.launch { LaunchAnimationCoroutine(this@SplashActivity)(this) }
        // The other positions preload beside the LOADING ad; loadAd throws once its 13 s are up,
        // which only ends the wait.
        lifecycleScope.launch { runCatching { loadAd() } }
    }

    /** Runs the bar from [from] to full over [duration] ms, replacing any running animation. */
    fun startProgressAnimation(from: Float, duration: Long) {
        // Without this cancel, the old and new animators would both write progress and the bar
        // would jump between them.
        animator?.cancel()
        // For example, from 0.4 over 3000 ms the bar fills linearly at 0.2 per second and reaches
        // 1 at the end.
        animator = ValueAnimator.ofFloat(from, 1f).apply {
            // ValueAnimator rejects a negative duration, so it is clamped; a duration of 0 makes
            // the bar jump straight to full.
            this.duration = duration.coerceAtLeast(0L)
            interpolator = LinearInterpolator()
            addUpdateListener(ProgressUpdateListener(this@SplashActivity))
            start()
        }
    }

    fun currentProgress(): Float = progress.value

    /** The progress bar: [modifier] draws the track, filled up to [progress]. */
    @Composable
    fun SplashContent(modifier: Modifier) {
        Box(modifier = modifier) {
            // fillMaxWidth takes progress as a fraction of the track's width, so 0.5 fills half.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(progress.value)
                    .background(color("#35B2FB"))
            )
        }
    }
}
