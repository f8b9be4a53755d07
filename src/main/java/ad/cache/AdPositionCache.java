/*
 * Holds loaded ads for one AdPosition in two lists, split by whether ConnectManager reported the
 * VPN as connected at the time of add. add stamps the load time and files the item. get consults
 * AdLimits first, then purges entries past the expiration, sorts each list ascending by sort, and
 * removes and returns a head item, trying the connected list first. An item returned by get no
 * longer sits in the cache.
 */
package ad.cache;

import app.ads2.AdItem;
import connect.ConnectManager;
import kotlin.collections.CollectionsKt;
import vpn.service.VpnState;

import java.util.ArrayList;

public final class AdPositionCache {
    // Entries loaded while the VPN was connected.
    public final ArrayList<AdItem> connectedEntries;
    // Entries loaded while the VPN was not connected.
    public final ArrayList<AdItem> disconnectedEntries;
    public final AdPosition position;

    public AdPositionCache(final AdPosition position) {
        super();
        this.position = position;
        this.disconnectedEntries = new ArrayList<AdItem>();
        this.connectedEntries = new ArrayList<AdItem>();
    }

    // Drops expired entries and returns the first one, preferring those loaded while connected.
    public final AdItem get(int showPosition) {
        final AdPosition adPosition = this.position;
        // When a limit is reached, nothing is purged or removed and null is returned.
        if (AdLimits.checkLimit(adPosition)) {
            return null;
        }
        final ArrayList<AdItem> list = this.connectedEntries;
        // Both lists are purged on every call that passes the limit check, even when the connected
        // list will supply the item.
        CollectionsKt.removeAll(list, StaleEntryFilterA.INSTANCE);
        final ArrayList<AdItem> list2 = this.disconnectedEntries;
        CollectionsKt.removeAll(list2, StaleEntryFilterB.INSTANCE);
        // Only lists with two or more entries are sorted; both comparators order by ascending
        // sort, so the entry with the lowest value is taken.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new ScoreComparator<>());
        }
        if (list2.size() > 1) {
            CollectionsKt.sortWith(list2, new ScoreOrderComparator<>());
        }
        // removeFirstOrNull returns null on an empty list rather than throwing, which is what
        // drives the fallback to the other list.
        AdItem item = (AdItem) CollectionsKt.removeFirstOrNull(list);
        if (item != null) {
            item.retryCount = showPosition;
        }
        StringBuilder builder;
        if (item != null) {
            builder = new StringBuilder("使用缓存列表B中 ");
        }
        else {
            item = (AdItem) CollectionsKt.removeFirstOrNull(list2);
            if (item != null) {
                item.retryCount = showPosition;
            }
            // Both lists are empty after purging, so the caller gets null.
            if (item == null) {
                return null;
            }
            builder = new StringBuilder("使用缓存列表A中 ");
        }
        adPosition.log(builder.append(item).toString());
        return item;
    }

    public final void add(final AdItem adItem) {
        // The stale filters measure age from this timestamp, so adding an item again restarts its
        // expiry.
        adItem.loadTime = System.currentTimeMillis();
        // Only the exact Connected state counts; any other state files the item in the
        // disconnected list with needsRefresh false.
        if (ConnectManager.state == VpnState.Connected) {
            adItem.needsRefresh = true;
            this.position.log("当前vpn【已】连接 存在列表B中 " + adItem);
            this.connectedEntries.add(adItem);
            return;
        }
        adItem.needsRefresh = false;
        this.position.log("当前vpn【未】连接 存在列表A中 " + adItem);
        this.disconnectedEntries.add(adItem);
    }
}
