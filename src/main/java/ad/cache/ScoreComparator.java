package ad.cache;

import androidx.activity.t_2;

import app.ads2.AdItem;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return t_2.j(((AdItem)a).sort, ((AdItem)b).sort);
    }
}
