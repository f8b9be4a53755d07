/*
 * Pushes each animation frame's value into the activity's progress holder, so the bar follows the
 * animator.
 */
package app.launch

import android.animation.ValueAnimator
import com.jalsalio.reality.tabvpn.activity.MainActivity

/**
 * AnimatorFloatUpdater
 * 描述：ValueAnimator 动画监听 -> 实时更新进度条
 */
class AnimatorFloatUpdater(private val activity: MainActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast only holds for a float-valued animator; any other animator throws here.
        activity.progress.value = animator.animatedValue as Float
    }
}
