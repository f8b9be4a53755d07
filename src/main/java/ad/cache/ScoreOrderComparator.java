/*
 * Compares two AdItem objects by sort, ascending, with the same rule as ScoreComparator; get uses
 * it on the disconnected list.
 */
package ad.cache;

import kotlin.comparisons.ComparisonsKt;

import app.ads2.AdItem;

import java.util.Comparator;

public final class ScoreOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((AdItem)a).sort, ((AdItem)b).sort);
    }
}
