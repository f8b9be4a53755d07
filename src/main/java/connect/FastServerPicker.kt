/*
 * Chooses a server to connect to and saves it as the current profile. pick builds a candidate list
 * inside a 15-second timeout. Given the fast-server entry, that list comes from all loaded
 * servers. Any other server gets in only if an earlier ping of its host succeeded or a new ping
 * succeeds. One candidate is then drawn at random into LocationActivity.selectedServer. If one is
 * drawn, saveSelectedProfile turns it into a stored Profile and points ServiceHolder.client at
 * that profile's id.
 */
package connect

import app.util.Analytics
import android.util.Log
import android.widget.Toast
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.jalsalio.reality.tabvpn.activity.LocationActivity
import com.jalsalio.reality.tabvpn.base.TabApplication
import datastore.ServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeoutOrNull
import app.ads2.ServerNode

class FastServerPicker(private val server: ServerNode) {
    suspend fun pick(scope: CoroutineScope) {
        val serverList = if (server == LocationActivity.fastServer) {
            ConnectManager.loadServerList()
        } else {
            listOf(server)
        }
        // An empty list cancels the caller's scope instead of trying to pick anything.
        if (serverList.isEmpty()) {
            scope.cancel()
            return
        }

        val candidates = ArrayList<ServerNode>()
        // If time runs out, the block just stops, and any candidates added so far are still used.
        withTimeoutOrNull(15000L) {
            if (server == LocationActivity.fastServer) {
                // Each server is added once per weight unit, so the random pick favours heavier servers
                for (node in serverList) {
                    repeat(node.weight) { candidates.add(node) }
                }
                return@withTimeoutOrNull
            }
            // A host that passed a ping before is accepted without pinging it again.
            if (ConnectManager.pingedHosts.contains(server.host)) {
                candidates.add(server)
                return@withTimeoutOrNull
            }
            server.selected = server.ping()
            if (server.selected) {
                ConnectManager.pingedHosts.add(server.host)
                candidates.add(server)
            }
        }

        Log.e("Ping", "ping result list=$candidates")
        // With no candidates, selectedServer becomes null and no profile is saved.
        LocationActivity.selectedServer = candidates.randomOrNull()
        if (LocationActivity.selectedServer != null) {
            Analytics.logEvent("Tab_linkTest", null)
            Log.e("Ping", "choose server ${LocationActivity.selectedServer}")
            saveSelectedProfile()
        }
    }

    private fun saveSelectedProfile() {
        val profile = Profile(
            name = LocationActivity.selectedServer!!.name,
            host = LocationActivity.selectedServer!!.host,
            remotePort = LocationActivity.selectedServer!!.port,
            password = LocationActivity.selectedServer!!.password,
            method = LocationActivity.selectedServer!!.method
        ).apply {
            id = 0
            userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0
            // The id returned by create replaces the 0 set above before the client is given it.
            id = PrivateDatabase.profileDao.create(this)
        }
        ServiceHolder.client.currentProfileId = profile.id
    }
}
