/*
 * Drives the app's activities as a stack of controllers, with the last one as the front screen.
 * launch and start push a set-up activity. idle advances the main looper 50 ms at a time and
 * pushes any activity the app started. back and closeFinished pop finished screens and pass their
 * results down. tap, tapView and texts read the front screen's views and Compose semantics.
 * Because init pauses the global choreographer, frames follow looper time, as every wait here
 * does.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

/**
 * The host's part of running the app under Robolectric: starts the manifest's launcher activity, runs the
 * main looper (and lets background threads work), and starts each activity the app asks for, as a device would.
 */
class AppHost {
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val current: Activity get() = controllers.last().get()

    /**
     * Frames come as the looper's clock moves (one per 15 ms), as a device's come in real time. Unpaused,
     * Robolectric moves the clock a frame for each frame asked for, and a running animation races it ahead.
     */
    init { ShadowChoreographer.setPaused(true) }

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The old front pauses before setup() creates, starts and resumes the new one, as on a
        // device.
        controllers.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // its first frames
        print(controller.get())
        return controller.get()
    }

    /** Runs the main looper for [ms] of its clock, starting the activities the app launches meanwhile. */
    fun idle(ms: Long) {
        // Steps are 50 ms and round up: idle(120) runs 150 ms, and idle(0) runs nothing.
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            left -= 50
            // Takes at most one started intent per step; an intent with no component is dropped
            // without being started.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component != null) start(next)
        }
    }

    /** Runs until an activity of [cls] is in front, or fails after [maxMs] of looper time. */
    fun <T : Activity> runUntil(cls: Class<T>, maxMs: Long = 30_000): T {
        var waited = 0L
        // A finishing front does not count. Passes are 100 ms, so 30_000 allows 300.
        while (!cls.isInstance(current) || current.isFinishing) {
            check(waited < maxMs) { "${cls.simpleName} did not show; in front: ${current.javaClass.simpleName}" }
            idle(100); waited += 100
        }
        return cls.cast(current)
    }

    /** Taps the Compose node of the front screen that shows [text] (its nearest clickable node). */
    fun tap(text: String) {
        // Searches depth-first, and the first match wins. c is the nearest clickable node at or
        // above n. A match with no clickable node gives null, so the search goes on.
        fun find(n: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            val c = if (n.config.contains(SemanticsActions.OnClick)) n else clickable
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return c
            return n.children.firstNotNullOfOrNull { find(it, c) }
        }
        fun roots(v: View): List<SemanticsNode> = when {
            // Uses the unmerged tree, so texts sit on their own nodes rather than merged into the
            // clickable parent.
            v is ViewRootForTest -> listOf(v.semanticsOwner.unmergedRootSemanticsNode)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(current.window.decorView).firstNotNullOfOrNull { find(it, null) }
            ?: error("no clickable \"$text\" on ${current.javaClass.simpleName}")
        // Calls the action directly, with no touch events.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Plays the system's VPN consent dialog: answers the front screen's pending consent request. */
    fun answerVpnConsent(granted: Boolean) {
        // Reading the request consumes it; if none is pending, the test fails.
        val request = shadowOf(current).nextStartedActivityForResult ?: error("no VPN consent asked")
        // After this, VpnService.prepare calls return null, as they do once the user agrees.
        if (granted) ShadowVpnService.setPrepareResult(null)
        shadowOf(current).receiveResult(request.intent, if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }

    /** Presses back on the front screen; if it finishes, the screen below comes back ([closeFinished]). */
    fun back() {
        current.onBackPressed()
        idle(100)
        closeFinished()
    }

    /**
     * If the front screen has finished, destroys it, hands its result to the screen below (as the
     * system does for a screen started for a result) and resumes that one.
     */
    fun closeFinished() {
        // A lone screen is never closed, even when it is finishing.
        if (!current.isFinishing || controllers.size < 2) return
        val done = controllers.removeAt(controllers.size - 1).pause().stop().destroy().get()
        val result = shadowOf(done)
        // receiveResult fails when the finished screen was not started for a result with this
        // intent. That failure is ignored, so a plain finish still resumes the screen below.
        runCatching { shadowOf(current).receiveResult(done.intent, result.resultCode, result.resultIntent) }
        controllers.last().resume()
        print(current)
    }

    /** Taps the enabled view of the front screen that shows [text] (views only; Compose nodes: [tap]). */
    fun tapView(text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            // Matches the whole text; buttons are TextViews too.
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val view = find(current.window.decorView) ?: error("no view \"$text\" on ${current.javaClass.simpleName}")
        // Needed because performClick runs the listener even on a disabled view.
        check(view.isEnabled) { "\"$text\" is disabled" }
        view.performClick()
    }

    /** The home button: the front screen stops (finished screens under it are gone by then, as on a device). */
    fun leaveApp() {
        // Finished screens below the front are stopped, destroyed and removed. remove finds each
        // one because destroy() returns the same controller.
        controllers.dropLast(1).filter { it.get().isFinishing }.forEach { controllers.remove(it.stop().destroy()) }
        controllers.last().pause().stop()
    }

    /** Back to the app from the recent screens: the front screen restarts and resumes. */
    fun returnToApp() {
        controllers.last().restart().resume()
        print(current)
    }

    companion object {
        /** What a screen shows: the texts of its views and of its Compose nodes. */
        fun texts(activity: Activity): List<String> {
            // Order: visible views depth-first, each TextView's text, then each Compose node
            // depth-first with its content descriptions in brackets before its texts. A server row
            // therefore reads [us], Dallas.
            val out = mutableListOf<String>()
            fun node(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                n.children.forEach(::node)
            }
            fun view(v: View) {
                // A hidden view hides its whole subtree; Compose nodes are not checked for
                // visibility.
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
                if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
            }
            view(activity.window.decorView)
            return out
        }

        /**
         * Prints one line per screen, as == Name: text | text, so a run's output shows each screen
         * it reached.
         */
        fun print(activity: Activity) =
            println("== ${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}")
    }
}
