/*
 * Applies window settings to an activity: prepare clears the status-bar colour, applyConfig sets
 * icon contrast and edge-to-edge drawing from an AdConfig, and setInsetsHandled switches
 * edge-to-edge either way.
 */
package setup

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import config.AdConfig

/**
 * Sets up a screen's window: the content is drawn behind a transparent status bar. The ad consent
 * form belongs to the ads service, which the app reaches through its stand-in, so there is none to
 * show.
 */
object AdSetup {
    fun prepare(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun applyConfig(activity: Activity, config: AdConfig) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.lightStatusBar
        // This only turns edge-to-edge on; with insets off the window keeps whatever
        // setInsetsHandled set before.
        if (config.insets.enabled) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    fun setInsetsHandled(activity: Activity, handled: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, !handled)
    }
}
