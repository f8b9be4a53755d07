/*
 * Once the main screen is resumed, opens the full-screen guide only if the install referrer is
 * unchecked and ad-sourced, the remote flag is on, no connection is active and the activity is
 * still alive.
 */
package app.launch

import android.content.Intent
import androidx.lifecycle.whenResumed
import app.ActivityTracker
import app.install.RemoteConfigLoader
import app.install.ReferrerManager
import com.jalsalio.reality.tabvpn.activity.FullScreenGuidActivity
import com.jalsalio.reality.tabvpn.activity.MainActivity
import connect.ConnectManager

class GuideLaunchCoroutine(
    private val activity: MainActivity
) {

    /**
     * whenResumed runs the block only while the lifecycle is at least RESUMED; each return@a
     * leaves just this block.
     */
    suspend operator fun invoke() = activity.whenResumed a@{
        // 检查referrer本次安装是否已经检查过
        if (ReferrerManager.referrerChecked) return@a
        // 检查激活安装referrer是否是广告来源
        if (!ReferrerManager.isAdReferrer()) return@a

        // 检查值是否开启
        val show = RemoteConfigLoader.mRemoteConfig.getBoolean("tab_guide_v_percent")
        if (!show) return@a

        // 没有连接，才会判断是否弹出
        if (ConnectManager.isConnected()) return@a

        // 显示引导页
        if (ActivityTracker.isAlive(activity)) {
            activity.startActivity(Intent(activity, FullScreenGuidActivity::class.java))
        }
    }

}
