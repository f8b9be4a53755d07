package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The host's part of running the app under Robolectric: starts the manifest's launcher activity, runs the
 * main looper (and lets background threads work), and starts each activity the app asks for, as a device would.
 */
class AppHost {
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val current: Activity get() = controllers.last().get()

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        print(controller.get())
        return controller.get()
    }

    /** Runs the main looper for [ms] of its clock, starting the activities the app launches meanwhile. */
    fun idle(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            left -= 50
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component != null) start(next)
        }
    }

    /** Runs until an activity of [cls] is in front, or fails after [maxMs] of looper time. */
    fun <T : Activity> runUntil(cls: Class<T>, maxMs: Long = 30_000): T {
        var waited = 0L
        while (!cls.isInstance(current) || current.isFinishing) {
            check(waited < maxMs) { "${cls.simpleName} did not show; in front: ${current.javaClass.simpleName}" }
            idle(100); waited += 100
        }
        return cls.cast(current)
    }

    companion object {
        /** What a screen shows: the texts of its views and of its Compose nodes. */
        fun texts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun node(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                n.children.forEach(::node)
            }
            fun view(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
                if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
            }
            view(activity.window.decorView)
            return out
        }

        fun print(activity: Activity) =
            println("== ${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}")
    }
}
