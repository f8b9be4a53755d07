/*
 * Builds an asynchronous Handler for a Looper and uses the main Looper's one to create a single
 * main-thread context when the file loads; any failure while creating it leaves mainInstance null.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

@JvmField
val initialState = 0

@Volatile
private var choreographer: Choreographer? = null

private val mainInstance: BaseHandlerContext? = runCatching {
    HandlerContext(createAsync(Looper.getMainLooper()))
}.getOrNull()

// Creates an asynchronous Handler; falls back to a plain one when the hidden constructor is missing
fun createAsync(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        // createAsync is a static factory, so the receiver passed to invoke is null.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    val constructor: Constructor<Handler> = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    }
    // A null callback and true for async mean this handler's messages are not held back by sync
    // barriers.
    return constructor.newInstance(looper, null, true)
}
