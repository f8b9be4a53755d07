package app

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

/** The app's live activities, kept by [LifecycleCallbacks] from creation to destruction. */
object ActivityTracker {
    // Copy-on-write, because callers finish activities while iterating.
    @JvmField
    val activities: MutableList<Activity> = CopyOnWriteArrayList()

    /** True while the activity is tracked and neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity): Boolean =
        activities.contains(activity) && !activity.isFinishing && !activity.isDestroyed
}
