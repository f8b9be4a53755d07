/*
 * Walks one position's configured ads in ascending sort order and asks IdCfgItem to load each by
 * its type, suspending while each load runs, until one succeeds. The Boolean result says whether
 * anything loaded.
 */
package adconfig

import ad.cache.AdPosition
import app.ads2.AdItem
import app.ads2.ConfigItem
import app.ads2.IdCfgItem
import com.jalsalio.reality.tabvpn.base.TabApplication

/** Loads one ad for a position from its configured list. */
object AdLoader {
    /**
     * Tries the items in [AdItem.sort] order, by type ("open", "native", anything else an
     * interstitial), and stops at the first that loads. Each load fills a fresh copy of the
     * configured item, so one config entry can sit loaded in the cache more than once.
     */
    @JvmStatic
    suspend fun loadInternal(config: ConfigItem, position: AdPosition): Boolean {
        val context = TabApplication.instance
        // A null items list reads as empty, so the loop never runs and the call returns false.
        for (item in config.items.orEmpty().sortedBy { it.sort }) {
            val ad = AdItem(item.id, item.sort, item.platform, item.type)
            val loaded = when (item.type) {
                "open" -> IdCfgItem.loadOpenAd(ad, context, position)
                "native" -> IdCfgItem.loadNativeAd(ad, context, position)
                else -> IdCfgItem.loadInterAd(ad, context, position)
            }
            if (loaded) return true
        }
        return false
    }
}
