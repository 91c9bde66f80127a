/*
 * Presents several child timelines as one timeline. It offsets each child's window and period
 * indices and wraps child uids in pairs of child uid and inner uid. Subclasses supply the index
 * tables through the abstract lookups: which child a global window, period or uid belongs to, and
 * each child's first global window and period index. Moving between children follows either plain
 * order from 0 to childCount-1 or the shuffle order, and empty children are skipped when searching
 * for the first, last, next or previous window. childCount is fixed at construction from the
 * shuffle order's length.
 */
package media.player;

import android.util.Pair;

public abstract class ConcatenatedTimeline extends com.google.android.exoplayer2.Timeline {

    @Override
    public final int getFirstWindowIndex(boolean shuffled) {
        int index;
        // With no children there are no windows, so -1 is returned. Otherwise the search starts at
        // the first child in the chosen order and moves forward until it finds a non-empty child.
        if (this.childCount != 0) {
            if (shuffled) {
                index = this.order.getFirstIndex();
            } else {
                index = 0;
            }
            do {
                if (!getTimelineByChildIndex(index).isEmpty()) {
                    // The child's own first window is shifted by the child's first global window
                    // index.
                    return getFirstWindowIndexByChildIndex(index) + getTimelineByChildIndex(index).getFirstWindowIndex(shuffled);
                }
                index = nextChildIndex(index, shuffled);
            } while (index != -1);
        }
        return -1;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only a Pair of child uid and inner period uid can resolve. Any other uid, an unknown
        // child, or an unknown inner period gives -1.
        if (uid instanceof Pair) {
            Pair pair = (Pair) uid;
            Object childUid = pair.first;
            Object periodUid = pair.second;
            int childIndexByChildUid = getChildIndexByChildUid(childUid);
            if (childIndexByChildUid == -1) {
                return -1;
            }
            int b = getTimelineByChildIndex(childIndexByChildUid).getIndexOfPeriod(periodUid);
            if (b == -1) {
                return -1;
            }
            // For example, if the child starts at global period 5 and the inner index is 2, the
            // result is 7.
            return getFirstPeriodIndexByChildIndex(childIndexByChildUid) + b;
        }
        return -1;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffled) {
        // index starts as childCount. In plain order it is decremented to the last child's index,
        // and in shuffled order it is replaced by the shuffle order's last index.
        int index = this.childCount;
        if (index != 0) {
            if (shuffled) {
                index = this.order.getLastIndex();
            } else {
                index--;
            }
            do {
                if (!getTimelineByChildIndex(index).isEmpty()) {
                    return getFirstWindowIndexByChildIndex(index) + getTimelineByChildIndex(index).getLastWindowIndex(shuffled);
                }
                index = previousChildIndex(index, shuffled);
            } while (index != -1);
        }
        return -1;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int mode, boolean shuffled) {
        // Example: child 0 has 2 windows starting at global 0, and child 1 has 3 windows starting
        // at global 2. For window 1 with mode 0, the inner next window of child 0 is -1, so the
        // search moves to child 1 and returns 2 + 0 = 2.
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        // Repeat mode 2 is passed to the child as 0 so the child does not wrap on its own.
        // Wrapping is done across the whole concatenation below.
        int e = getTimelineByChildIndex(childIndexByWindowIndex).getNextWindowIndex(windowIndex - firstWindowIndexByChildIndex, mode == 2 ? 0 : mode, shuffled);
        if (e != -1) {
            return firstWindowIndexByChildIndex + e;
        }
        int next;
        // Steps past every empty child after the current one. next ends as -1 when no non-empty
        // child follows.
        for (next = nextChildIndex(childIndexByWindowIndex, shuffled); next != -1 && getTimelineByChildIndex(next).isEmpty(); next = nextChildIndex(next, shuffled)) {
        }
        if (next != -1) {
            return getFirstWindowIndexByChildIndex(next) + getTimelineByChildIndex(next).getFirstWindowIndex(shuffled);
        }
        // When repeat mode is 2 and no later child has windows, the result wraps to the first
        // window of the whole timeline.
        if (mode == 2) {
            return getFirstWindowIndex(shuffled);
        }
        return -1;
    }

    @Override
    public final com.google.android.exoplayer2.Timeline.Period getPeriod(int periodIndex, com.google.android.exoplayer2.Timeline.Period period, boolean setIds) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(periodIndex);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByPeriodIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByPeriodIndex);
        // The child fills period in its own coordinates, and the window index is then shifted into
        // global numbering.
        getTimelineByChildIndex(childIndexByPeriodIndex).getPeriod(periodIndex - firstPeriodIndexByChildIndex, period, setIds);
        period.windowIndex += firstWindowIndexByChildIndex;
        if (setIds) {
            Object childUidByChildIndex = getChildUidByChildIndex(childIndexByPeriodIndex);
            Object periodUid = period.uid;
            // getClass() throws NullPointerException if the child's period uid is null, so no pair
            // is created with a null inner uid.
            periodUid.getClass();
            period.uid = Pair.create(childUidByChildIndex, periodUid);
        }
        return period;
    }

    @Override
    public final com.google.android.exoplayer2.Timeline.Period getPeriodByUid(Object uid, com.google.android.exoplayer2.Timeline.Period period) {
        // uid must be a Pair, or the cast throws. The caller's pair is stored back unchanged as
        // the period uid after the child fills in the rest.
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        int childIndexByChildUid = getChildIndexByChildUid(childUid);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByChildUid);
        getTimelineByChildIndex(childIndexByChildUid).getPeriodByUid(periodUid, period);
        period.windowIndex += firstWindowIndexByChildIndex;
        period.uid = uid;
        return period;
    }

    public abstract int getChildIndexByChildUid(Object childUid);

    public abstract int getChildIndexByPeriodIndex(int periodIndex);

    public abstract int getChildIndexByWindowIndex(int windowIndex);

    public abstract Object getChildUidByChildIndex(int childIndex);

    public abstract int getFirstPeriodIndexByChildIndex(int childIndex);

    public abstract int getFirstWindowIndexByChildIndex(int childIndex);

    public abstract com.google.android.exoplayer2.Timeline getTimelineByChildIndex(int childIndex);

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int mode, boolean shuffled) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        // As in getNextWindowIndex, repeat mode 2 becomes 0 inside the child, and empty earlier
        // children are skipped below.
        int k = getTimelineByChildIndex(childIndexByWindowIndex).getPreviousWindowIndex(windowIndex - firstWindowIndexByChildIndex, mode == 2 ? 0 : mode, shuffled);
        if (k != -1) {
            return firstWindowIndexByChildIndex + k;
        }
        int previous;
        for (previous = previousChildIndex(childIndexByWindowIndex, shuffled); previous != -1 && getTimelineByChildIndex(previous).isEmpty(); previous = previousChildIndex(previous, shuffled)) {
        }
        if (previous != -1) {
            // The previous non-empty child is entered at its last window, shifted by its first
            // global window index.
            return getFirstWindowIndexByChildIndex(previous) + getTimelineByChildIndex(previous).getLastWindowIndex(shuffled);
        }
        if (mode == 2) {
            // When repeat mode is 2 and no earlier child has windows, the result wraps to the last
            // window of the whole timeline.
            return getLastWindowIndex(shuffled);
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(periodIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByPeriodIndex);
        // For example, if the child begins at global period 4, period 6 is inner period 2, and the
        // uid becomes Pair(child uid, inner uid of period 2).
        return Pair.create(getChildUidByChildIndex(childIndexByPeriodIndex), getTimelineByChildIndex(childIndexByPeriodIndex).getUidOfPeriod(periodIndex - firstPeriodIndexByChildIndex));
    }

    @Override
    public final com.google.android.exoplayer2.Timeline.Window getWindow(int windowIndex, com.google.android.exoplayer2.Timeline.Window window, long positionProjection) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByWindowIndex);
        getTimelineByChildIndex(childIndexByWindowIndex).getWindow(windowIndex - firstWindowIndexByChildIndex, window, positionProjection);
        Object childUidByChildIndex = getChildUidByChildIndex(childIndexByWindowIndex);
        Object windowUid = window.uid;
        // A child window that carries SINGLE_WINDOW_UID gets the bare child uid. Any other window
        // uid is paired with the child uid, so window uids from different children do not collide.
        if (!com.google.android.exoplayer2.Timeline.Window.SINGLE_WINDOW_UID.equals(windowUid)) {
            childUidByChildIndex = Pair.create(childUidByChildIndex, windowUid);
        }
        window.uid = childUidByChildIndex;
        // The window's period range is moved into global period numbering by the child's first
        // period index.
        window.firstPeriodIndex += firstPeriodIndexByChildIndex;
        window.lastPeriodIndex += firstPeriodIndexByChildIndex;
        return window;
    }

    public final int nextChildIndex(int childIndex, boolean shuffled) {
        if (shuffled) {
            // In shuffled mode the neighbour comes only from the shuffle order, which returns -1
            // past its end.
            return this.order.getNextIndex(childIndex);
        } else if (childIndex < this.childCount - 1) {
            return childIndex + 1;
        } else {
            return -1;
        }
    }

    public final int previousChildIndex(int childIndex, boolean shuffled) {
        if (shuffled) {
            return this.order.getPreviousIndex(childIndex);
        } else if (childIndex > 0) {
            return childIndex - 1;
        } else {
            return -1;
        }
    }
    public ConcatenatedTimeline(com.google.android.exoplayer2.source.ShuffleOrder.DefaultShuffleOrder order) {
        this.order = order;
        // The number of children equals the length of the shuffle order, so both traversal orders
        // cover the same indices.
        this.childCount = order.getLength();
    }

    public static final int DEFAULT = 0;
    public final com.google.android.exoplayer2.source.ShuffleOrder.DefaultShuffleOrder order;
    public final int childCount;
}
