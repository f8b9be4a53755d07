/*
 * Hooks into the Application's activity callbacks. Created and destroyed activities are added to
 * and removed from ActivityTracker, and a started-activity counter decides when the listener hears
 * onForeground and onBackground.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import shared.ActivityLifecycleListener

/**
 * Keeps [ActivityTracker] filled and turns started activities into foreground and background
 * events: the first start (count 0 to 1) is a foreground, including the app's first one, and the
 * last stop (1 to 0) a background.
 */
class LifecycleCallbacks(private val listener: ActivityLifecycleListener) : Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities started and not yet stopped. When A opens B, B starts before A stops, so
     * the count goes 1, 2, 1 and no background fires.
     */
    private var started = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityTracker.activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1) listener.onForeground(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // The started > 0 guard keeps an unmatched stop from driving the count below zero.
        if (started > 0 && --started == 0) listener.onBackground(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityTracker.activities.remove(activity)
    }
}
