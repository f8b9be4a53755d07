/*
 * Keeps a running per-slot impression count in a concurrent map and logs each new value.
 */
package tracking

import java.util.concurrent.ConcurrentHashMap
import logging.AppLog

/**
 * Counts ad impressions per show slot (the slot number the cache hands an ad out for). An impression
 * is tracked, and untracked again when the ad was loaded while the VPN was connected.
 */
object AdTracker {
    private val counts = ConcurrentHashMap<Int, Int>()

    @JvmStatic
    fun track(slot: Int) {
        // merge adds atomically and returns the new count: track then untrack on slot 2 logs 1
        // then 0, and an untrack first logs -1.
        AppLog.d("AdTracker", "slot $slot impressions ${counts.merge(slot, 1, Int::plus)}")
    }

    @JvmStatic
    fun untrack(slot: Int) {
        AppLog.d("AdTracker", "slot $slot impressions ${counts.merge(slot, -1, Int::plus)}")
    }
}
