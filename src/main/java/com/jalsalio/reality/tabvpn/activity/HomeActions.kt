/*
 * Function objects for the home layout's clicks, each holding the MainActivity it acts on.
 */
package com.jalsalio.reality.tabvpn.activity

import androidx.lifecycle.lifecycleScope
import app.launch.disconnect
import connect.ConnectManager
import kotlinx.coroutines.launch

// The click actions of the home layout (ContentLambda).

/** The server button: opens the server list; the pick comes back to the home screen. */
class OpenLocationAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.openServerList()
}

/** The connect button: disconnects when connected, otherwise connects to the chosen server. */
class ConnectToggleAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The choice is made at click time from ConnectManager, not from the state the button
        // displays.
        if (ConnectManager.isConnected()) {
            // disconnect suspends, so it runs in the activity's lifecycleScope and is cancelled if
            // the activity is destroyed first.
            activity.lifecycleScope.launch { disconnect(activity) }
        } else {
            activity.connect(LocationActivity.getDefaultLocation())
        }
    }
}
