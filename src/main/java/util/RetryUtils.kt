/*
 * Both calls act on one concurrent map, so counts stay consistent across threads; only increment
 * logs.
 */
package util

import java.util.concurrent.ConcurrentHashMap
import logging.AppLog

/**
 * Counts, per show slot, the full-screen ads shown since the slot's last chance to show one: each
 * chance resets the count, each ad about to show adds one.
 */
object RetryUtils {
    private val counts = ConcurrentHashMap<Int, Int>()

    @JvmStatic
    fun reset(slot: Int) {
        counts[slot] = 0
    }

    @JvmStatic
    fun increment(slot: Int) {
        // merge on an absent slot starts at 1, so an increment without a prior reset still counts;
        // a reset then two increments logs 1 and 2.
        AppLog.d("RetryUtils", "slot $slot shows ${counts.merge(slot, 1, Int::plus)}")
    }
}
