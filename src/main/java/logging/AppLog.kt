/*
 * Forwards to android.util.Log.d; @JvmStatic lets Java call AppLog.d directly.
 */
package logging

import android.util.Log

/** The app's debug log. */
object AppLog {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
