/*
 * Rewrites the foreground notification whenever traffic stats arrive. Current send and receive
 * rates go into one text field and running totals into another, all formatted as readable sizes.
 * The service is then put into the foreground again with id 1, so the notification shown updates.
 */
package vpn.service

import android.app.Service
import android.content.Context
import android.text.format.Formatter
import com.safeTabBer.vpn.app.R
import ipc.ServiceListener
import ipc.TrafficStats
import v2.n_2

/**
 * Update notification text when there is a change in traffic
 */
class TrafficNotifier(val state: ServiceState) : ServiceListener.StatsCallback() {
    override fun onTrafficUpdate(profileId: Long, stats: TrafficStats) {
        // Stats for any profile id other than 0 are dropped.
        if (profileId != 0L) return
        val context = state.service as Context
        state.notification.run {
            val txr = context.getString(R.string.speed, Formatter.formatFileSize(context, stats.txRate))
            val rxr = context.getString(R.string.speed, Formatter.formatFileSize(context, stats.rxRate))
            f = n_2.b(context.getString(R.string.traffic, txr, rxr))
            val txs = Formatter.formatFileSize(context, stats.txTotal)
            val rxs = Formatter.formatFileSize(context, stats.rxTotal)
            k = n_2.b(context.getString(R.string.traffic, txs, rxs))
        }
        (state.service as Service).startForeground(1, state.notification.a())
    }

    override fun onTimeUpdate(expMillis: Long) {
    }

    override fun onFailure(code: Int, msg: String?, extra: String?) {
    }

}
