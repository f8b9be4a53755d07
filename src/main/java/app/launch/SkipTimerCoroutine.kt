/*
 * Runs the guide page's skip countdown, lowering the activity's skipSeconds once per second and
 * showing what is left, then turning the button into its enabled, highlighted form. skipTimer
 * changes views, so it needs the main thread, which lifecycleScope provides.
 */
package app.launch

import android.graphics.Color
import com.jalsalio.reality.tabvpn.activity.FullScreenGuidActivity
import com.safeTabBer.vpn.app.R
import com.safeTabBer.vpn.app.databinding.ActivityFullScreenGuidBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs the skip countdown in the guide page's lifecycle scope, so it ends with the page. */
fun startSkipTimer(activity: FullScreenGuidActivity) {
    activity.lifecycleScope.launch { skipTimer(activity) }
}

suspend fun skipTimer(activity: FullScreenGuidActivity) {
    // A start value of zero or less skips the loop and enables the button at once.
    while (activity.skipSeconds > 0) {
        delay(1000L)
        activity.skipSeconds -= 1
        val skipText = "Skip(${activity.skipSeconds}s)"
        with(activity.binding as ActivityFullScreenGuidBinding) {
            skip.text = skipText
        }
    }
    // 倒计时结束 更改按钮UI状态
    with(activity.binding as ActivityFullScreenGuidBinding) {
        skip.text = "Skip"
        skip.setBackgroundResource(R.mipmap.ic_skip_light)
        val skipTextColor = Color.parseColor("#22BAFF")
        skip.setTextColor(skipTextColor)
        skip.isEnabled = true
    }
}
