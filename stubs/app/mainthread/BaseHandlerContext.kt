// Stand-in for kotlinx-coroutines-android's HandlerDispatcher / HandlerContext under the names MainThreadHandler.kt
// uses; hands on to the served library: BaseHandlerContext is its HandlerDispatcher, and HandlerContext(handler)
// is its Handler.asCoroutineDispatcher().
package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias BaseHandlerContext = HandlerDispatcher

fun HandlerContext(handler: Handler): BaseHandlerContext = handler.asCoroutineDispatcher()
