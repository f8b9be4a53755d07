/*
 * Supplies networking helpers: a reflective handle to InetAddress.parseNumericAddress, a suspend
 * wrapper that runs work on an HttpURLConnection in its own IO coroutine and drops the connection
 * when the caller is cancelled, and a non-null error text for any Throwable.
 */
package app.net

import android.os.Build
import java.io.FileDescriptor
import java.net.HttpURLConnection
import java.net.InetAddress
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Hidden accessor that returns the raw descriptor number
val fileDescriptorGetIntMethod = FileDescriptor::class.java.getDeclaredMethod("getInt\$")

/**
 * The reflective lookup runs the first time value is read and is then reused, so a missing method
 * only throws at that point.
 */
val lazyParseNumericAddressMethod = lazy {
    InetAddress::class.java.getDeclaredMethod(
        "parseNumericAddress",
        String::class.java
    ).apply {
        // Needed so the method can be invoked even when it is not public.
        isAccessible = true
    }
}

// Runs the block on the IO dispatcher and disconnects the connection if the caller is cancelled
suspend fun <T> (HttpURLConnection).useCancellable(block: suspend (HttpURLConnection) -> T) =
    suspendCancellableCoroutine { cont ->

        val job = GlobalScope.launch(Dispatchers.IO) {
            // The block's result, or any exception it throws, cancellation included, resumes the
            // suspended caller.
            try {
                cont.resume(
                    block(
                        this@useCancellable
                    )
                )
            } catch (e: Throwable) {
                cont.resumeWithException(e)
            }
        }

        // Cancels the worker with the caller's cause and disconnects, directly on SDK 26 and above
        // and otherwise from a new IO coroutine.
        cont.invokeOnCancellation {
            job.cancel(it as? CancellationException)
            if (Build.VERSION.SDK_INT >= 26) {
                disconnect()
            } else {
                GlobalScope.launch(Dispatchers.IO) {
                    this@useCancellable.disconnect()
                }
            }
        }
    }

/**
 * Falls back to the class name when there is no localized message, so the result is never null.
 */
inline fun Throwable.errorMessage(): String {
    return localizedMessage ?: javaClass.name
}
