package app.avatar;

import java.util.Comparator;

/**
 * Orders pairs by their Long second element, ascending.
 */
public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return a.a_2.l((Long) ((nd.g_2) t).u, (Long) ((nd.g_2) t2).u);
    }
}
