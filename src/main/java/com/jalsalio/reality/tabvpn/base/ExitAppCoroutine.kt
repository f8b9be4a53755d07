/*
 * Shows a long toast, waits three seconds so it stays readable, then finishes every tracked
 * activity and ends the process with status 0; the object only forwards to the same suspend
 * function.
 */
package com.jalsalio.reality.tabvpn.base

import android.app.Activity
import android.widget.Toast
import app.ActivityTracker
import kotlinx.coroutines.delay
import kotlin.system.exitProcess

suspend fun exitAppCoroutine(){
    Toast.makeText(
            TabApplication.instance,
            "The laws and policies of Chinese Mainland do not support the use of VPN",
            Toast.LENGTH_LONG

    ).show()
    delay(3000)
    ActivityTracker.activities.forEach { activity->
        activity.finish()
    }
    exitProcess(0)
}

object ExitAppCoroutine {
    // The blocked-region exit; MainActivity runs it when AppConfig.connectBlocked is set.
    suspend fun run() {
        exitAppCoroutine()
    }
}
