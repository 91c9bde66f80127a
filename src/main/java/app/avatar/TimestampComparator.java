package app.avatar;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders kotlin Pairs by their second component, read as a Long, in ascending order; compareValues
 * places null before any value.
 */
public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues((Long) ((Pair) t).getSecond(), (Long) ((Pair) t2).getSecond());
    }
}
