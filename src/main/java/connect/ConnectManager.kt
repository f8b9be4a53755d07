/*
 * Holds app-wide VPN connection state in a singleton. Service callbacks update state and an
 * optional icon listener, and any message is shown as a toast. Server nodes are loaded from remote
 * config JSON and pinged on the IO scope, and each host that answers is remembered in pingedHosts.
 * The object also reacts to new networks and can rebind the service connector. refreshState leaves
 * the Compose icon state alone while connectAttemptJob is active.
 */
package connect

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.widget.Toast
import analytics.IpHelper
import app.ads2.ServerNode
import app.install.RemoteConfigLoader
import globals.AppGlobals
import app.state.ConnectionState
import app.state.IconStateListener
import app.util.Analytics
import com.jalsalio.reality.tabvpn.activity.LocationActivity
import com.jalsalio.reality.tabvpn.base.TabApplication
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import vpn.binder.ServiceConnector
import vpn.binder.ServiceConnector.ServiceConnectorListener
import vpn.binder.TrafficStats
import vpn.binder.VpnServiceBinder
import vpn.service.VpnState

object ConnectManager : ConnectivityManager.NetworkCallback(), ServiceConnectorListener {
    // Compose state, so the screens that read iconStateFlow.value and connectedMillis.value recompose.
    val iconStateFlow = mutableStateOf(ConnectionState.IDEA)
    fun getIconState(): ConnectionState =
        iconStateFlow.value

    var iconListener: IconStateListener? = null
    var pingJob: Job? = null
    var linkJob: Job? = null

    override fun onTrafficUpdate(stats: TrafficStats) {
    }

    /**
     * The state is stored first so isConnected sees it. Only Disconnected, Error and Connected
     * reach the listener. iconStateFlow is not written here.
     */
    override fun onStateChanged(state: VpnState, msg: String?) {
        this.state = state
        val listener = iconListener
        when (state) {
            VpnState.Disconnected, VpnState.Error -> listener?.onIconStateChanged(ConnectionState.IDEA)
            VpnState.Connected -> listener?.onIconStateChanged(ConnectionState.CONNECTED)
            else -> {}
        }

        // A non-null message is toasted even for states the listener ignores.
        msg?.let {
            Toast.makeText(TabApplication.getInstance(), it, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun loadServerList(): List<ServerNode> {
        // Any failure while fetching or parsing yields an empty list rather than an exception.
        return runCatching {
            parseServers(RemoteConfigLoader.getServerList())
        }.getOrDefault(ArrayList())
    }

    @JvmStatic
    fun isConnected(): Boolean {
        return state == VpnState.Connected
    }

    /**
     * Non-object entries are skipped. Missing fields fall back to the org.json opt defaults
     * instead of throwing.
     */
    private fun parseServers(array: JSONArray): ArrayList<ServerNode> {
        val list = ArrayList<ServerNode>()
        for (i in 0 until array.length()) {
            val entry = array[i]
            if (entry is JSONObject) {
                list.add(
                    ServerNode(
                        entry.optString("name"),
                        entry.optString("host"),
                        entry.optString("code"),
                        entry.optString("password"),
                        entry.optString("method"),
                        entry.optInt("port"),
                        entry.optInt("weight"),
                    )
                )
            }
        }
        return list
    }

    /**
     * Skips the ping when there is no network, when already connected, or when the previous ping
     * job is still active.
     */
    fun startPing() {
        if (!AppGlobals.isNetworkAvailable(TabApplication.getInstance())) {
            return
        }
        if (isConnected()) {
            return
        }
        if (pingJob?.isActive == true) {
            return
        }
        pingJob = scope.launch {
            val selected = LocationActivity.fastServer
            // The selection is compared with itself, so the full server list is always pinged
            val list = if (selected == selected) {
                loadServerList()
            } else {
                listOf(selected)
            }
            // Hosts already in pingedHosts are skipped. A host is added only when ping() returns
            // true, so failed hosts are tried again on the next pass. Each attempt and each
            // success logs an event with the host.
            list.forEach {
                if (!pingedHosts.contains(it.host)) {
                    Analytics.logEvent("Tab_linkPin") {
                        putString("rot", it.host)
                    }
                    it.selected = it.ping()
                    if (it.selected) {
                        pingedHosts.add(it.host)
                        Analytics.logEvent("Tab_linkPin2") {
                            putString("rot", it.host)
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the current binding, then binds again with this object as the listener.
     */
    override fun rebindService() {
        val context = TabApplication.getInstance()
        serviceConnector.disconnect(context)
        serviceConnector.connect(context, this)
    }

    override fun onServiceConnected() {

    }

    override fun onServiceDisconnected() {
    }

    override fun onServiceRegistered(binder: VpnServiceBinder?) {
    }

    /**
     * Every newly available network re-initialises IpHelper.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        IpHelper.init()
    }

    /**
     * A synchronized wrapper, because ping passes add to it from IO threads. Insertion order is
     * kept.
     */
    val pingedHosts = Collections.synchronizedSet(LinkedHashSet<String>())
    val connectivityManagerLazy = lazy {
        TabApplication.getInstance()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    @JvmField var state = VpnState.Idle
    val serviceConnector = ServiceConnector()
    @JvmField
    val connectedMillis = mutableStateOf(0L)
    val serviceStarted = AtomicBoolean(false)
    /**
     * With SupervisorJob, one failed child such as a ping pass does not cancel the scope or its
     * other jobs.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    var connectAttemptJob: Job? = null

    /** The running connect attempt (MainActivity keeps it in [connectAttemptJob]). */
    val connectJob: Job?
        get() = connectAttemptJob

    /** Counts connected time into [connectedMillis] until the calling job is cancelled. */
    suspend fun trackConnectedTime() = coroutineScope { ConnectTimerTask().run(this) }

    /** Sets the button state from the VPN state, unless a connect attempt is running. */
    fun refreshState() {
        // While a connect attempt is active, this returns and leaves the icon state unchanged.
        if (connectJob?.isActive == true) return
        iconStateFlow.value = if (isConnected()) ConnectionState.CONNECTED else ConnectionState.IDEA
    }
}
