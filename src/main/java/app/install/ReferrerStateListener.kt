/*
 * Listens to the InstallReferrerClient connection and turns each outcome into a string for
 * ReferrerResultCallback. The details are read from ReferrerManager's current client.
 */
package app.install

import analytics.AnalyticsHelper
import analytics.InstallReferrerPayload
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Reads the referrer once the Play Store service is connected, reports the install event with its
 * details, and passes the referrer on; any failure passes "".
 */
class ReferrerStateListener(private val callback: ReferrerResultCallback) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            callback.onResult("")
            return
        }
        // installReferrer can throw RemoteException if the service dies mid-call; that, like
        // having no current client, is treated as a failed setup.
        val details = try {
            ReferrerManager.referrerClient?.installReferrer
        } catch (e: RemoteException) {
            null
        }
        if (details == null) {
            callback.onResult("")
            return
        }
        // The event is reported only when details were read, and before the referrer string is
        // handed on.
        AnalyticsHelper.report(5, true, InstallReferrerPayload(details))
        callback.onResult(details.installReferrer ?: "")
    }

    override fun onInstallReferrerServiceDisconnected() {
        callback.onResult("")
    }
}
