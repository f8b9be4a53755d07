package app.launch

import android.graphics.Color
import com.jalsalio.reality.tabvpn.activity.FullScreenGuidActivity
import com.safeTabBer.vpn.app.R
import databinding.FullScreenGuidBinding
import kotlinx.coroutines.delay

suspend fun skipTimer(activity: FullScreenGuidActivity) {
    // Ticks once per second; from 5 it shows Skip(4s) down to Skip(0s). Zero or less goes straight
    // to the enabled state.
    while (activity.dialogVisibility > 0) {
        delay(1000L)
        activity.dialogVisibility -= 1
        val skipText = "Skip(${activity.dialogVisibility}s)"
        with(activity.binding as FullScreenGuidBinding) {
            skipButton.text = skipText
        }
    }
    // 倒计时结束 更改按钮UI状态
    with(activity.binding as FullScreenGuidBinding) {
        skipButton.text = "Skip"
        skipButton.setBackgroundResource(R.mipmap.ic_skip_light)
        val skipTextColor = Color.parseColor("#22BAFF")
        skipButton.setTextColor(skipTextColor)
        // The button becomes tappable only after the countdown ends.
        skipButton.isEnabled = true
    }
}
