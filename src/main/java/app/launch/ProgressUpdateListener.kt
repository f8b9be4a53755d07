/*
 * Copies each animator frame's Float value into the splash activity's progress, so the animator
 * must produce Floats.
 */
package app.launch

import android.animation.ValueAnimator
import com.jalsalio.reality.tabvpn.activity.SplashActivity

class ProgressUpdateListener(val activity: SplashActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        activity.progress.value = animatedValue
    }

}
