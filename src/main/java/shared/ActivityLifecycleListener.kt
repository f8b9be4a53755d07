/*
 * Implementers get the activity that crossed into, or out of, the foreground.
 */
package shared

import android.app.Activity

/** Told when the app comes to the foreground or goes to the background. */
interface ActivityLifecycleListener {
    fun onForeground(activity: Activity)

    fun onBackground(activity: Activity)
}
