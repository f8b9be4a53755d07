/*
 * Keeps the process-wide state that the install-referrer fetch shares between its steps. It also
 * answers, from the saved referrer, whether the install is attributed to a campaign.
 */
package app.install

import com.android.installreferrer.api.InstallReferrerClient
import globals.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * State of the install referrer fetch, and what the stored referrer says about the install.
 */
object ReferrerManager {
    /** The running fetch, so only one runs at a time. */
    var job: Job? = null

    /**
     * SupervisorJob keeps one failed fetch coroutine from cancelling the scope, so later fetches
     * can still launch in it.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The client of the current attempt, ended after each attempt. */
    var referrerClient: InstallReferrerClient? = null

    /** Set once the guide page has been shown in this process. */
    @JvmField
    var referrerChecked = false

    /**
     * True when the install came through an ad campaign: a referrer is stored and it is not the
     * Play Store's organic one.
     */
    @JvmStatic
    fun isAdReferrer(): Boolean {
        val referrer = AppGlobals.installReferrer()
        // For example, an empty stored value gives false, and any value containing organic gives
        // false.
        return referrer.isNotEmpty() && !referrer.contains("organic")
    }
}
