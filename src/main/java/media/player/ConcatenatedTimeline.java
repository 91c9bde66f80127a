package media.player;

import android.util.Pair;

/**
 * Timeline built from child timelines laid end to end. A global window or period index is the
 * child's first index plus the child's local index. In shuffled mode children follow order: b
 * lists child indices in play order, and c maps a child index back to its position in b.
 */
public abstract class ConcatenatedTimeline extends v0.o0_2 {

    @Override
    public final int a(boolean shuffled) {
        int index;
        if (this.childCount != 0) {
            if (shuffled) {
                int[] indices = this.order.b;
                // In shuffled mode the walk starts at the first child in play order.
                index = indices.length > 0 ? indices[0] : -1;
            } else {
                index = 0;
            }
            do {
                if (!getTimelineByChildIndex(index).p()) {
                    return getFirstWindowIndexByChildIndex(index) + getTimelineByChildIndex(index).a(shuffled);
                }
                index = nextChildIndex(index, shuffled);
            } while (index != -1);
        }
        return -1;
    }

    @Override
    public final int b(Object uid) {
        if (uid instanceof Pair) {
            Pair pair = (Pair) uid;
            Object childUid = pair.first;
            Object periodUid = pair.second;
            int childIndexByChildUid = getChildIndexByChildUid(childUid);
            if (childIndexByChildUid == -1) {
                return -1;
            }
            int b = getTimelineByChildIndex(childIndexByChildUid).b(periodUid);
            if (b == -1) {
                return -1;
            }
            // Example: a child whose first period index is 4 and a local index of 2 give 6.
            return getFirstPeriodIndexByChildIndex(childIndexByChildUid) + b;
        }
        return -1;
    }

    @Override
    public final int c(boolean shuffled) {
        int index = this.childCount;
        if (index != 0) {
            if (shuffled) {
                int[] indices = this.order.b;
                // In shuffled mode the walk starts at the last child in play order.
                index = indices.length > 0 ? indices[indices.length - 1] : -1;
            } else {
                index--;
            }
            do {
                if (!getTimelineByChildIndex(index).p()) {
                    return getFirstWindowIndexByChildIndex(index) + getTimelineByChildIndex(index).c(shuffled);
                }
                index = previousChildIndex(index, shuffled);
            } while (index != -1);
        }
        return -1;
    }

    @Override
    public final int e(int windowIndex, int mode, boolean shuffled) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        int e = getTimelineByChildIndex(childIndexByWindowIndex).e(windowIndex - firstWindowIndexByChildIndex, mode == 2 ? 0 : mode, shuffled);
        if (e != -1) {
            // Example: a child starting at window 5 that returns local 1 gives 6.
            return firstWindowIndexByChildIndex + e;
        }
        int next;
        // Skips children whose p reports true.
        for (next = nextChildIndex(childIndexByWindowIndex, shuffled); next != -1 && getTimelineByChildIndex(next).p(); next = nextChildIndex(next, shuffled)) {
        }
        if (next != -1) {
            return getFirstWindowIndexByChildIndex(next) + getTimelineByChildIndex(next).a(shuffled);
        }
        if (mode == 2) {
            return a(shuffled);
        }
        return -1;
    }

    @Override
    public final v0.m0_2 f(int periodIndex, v0.m0_2 period, boolean setIds) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(periodIndex);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByPeriodIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByPeriodIndex);
        getTimelineByChildIndex(childIndexByPeriodIndex).f(periodIndex - firstPeriodIndexByChildIndex, period, setIds);
        // c is offset by the child's first window index.
        period.c += firstWindowIndexByChildIndex;
        if (setIds) {
            Object childUidByChildIndex = getChildUidByChildIndex(childIndexByPeriodIndex);
            Object periodUid = period.b;
            periodUid.getClass();
            // Wraps the uid so b and g can find the child again. getClass throws first if the
            // child period uid is null.
            period.b = Pair.create(childUidByChildIndex, periodUid);
        }
        return period;
    }

    @Override
    public final v0.m0_2 g(Object uid, v0.m0_2 period) {
        // Expects the Pair produced by f; any other uid type throws ClassCastException.
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        int childIndexByChildUid = getChildIndexByChildUid(childUid);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByChildUid);
        getTimelineByChildIndex(childIndexByChildUid).g(periodUid, period);
        period.c += firstWindowIndexByChildIndex;
        // Keeps the composite uid rather than the child's own.
        period.b = uid;
        return period;
    }

    public abstract int getChildIndexByChildUid(Object childUid);

    public abstract int getChildIndexByPeriodIndex(int periodIndex);

    public abstract int getChildIndexByWindowIndex(int windowIndex);

    public abstract Object getChildUidByChildIndex(int childIndex);

    public abstract int getFirstPeriodIndexByChildIndex(int childIndex);

    public abstract int getFirstWindowIndexByChildIndex(int childIndex);

    public abstract v0.o0_2 getTimelineByChildIndex(int childIndex);

    @Override
    public final int k(int windowIndex, int mode, boolean shuffled) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        int k = getTimelineByChildIndex(childIndexByWindowIndex).k(windowIndex - firstWindowIndexByChildIndex, mode == 2 ? 0 : mode, shuffled);
        if (k != -1) {
            return firstWindowIndexByChildIndex + k;
        }
        int previous;
        for (previous = previousChildIndex(childIndexByWindowIndex, shuffled); previous != -1 && getTimelineByChildIndex(previous).p(); previous = previousChildIndex(previous, shuffled)) {
        }
        if (previous != -1) {
            return getFirstWindowIndexByChildIndex(previous) + getTimelineByChildIndex(previous).c(shuffled);
        }
        if (mode == 2) {
            return c(shuffled);
        }
        return -1;
    }

    @Override
    public final Object l(int periodIndex) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(periodIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByPeriodIndex);
        // Same composite Pair(child uid, child period uid) form that b and g expect.
        return Pair.create(getChildUidByChildIndex(childIndexByPeriodIndex), getTimelineByChildIndex(childIndexByPeriodIndex).l(periodIndex - firstPeriodIndexByChildIndex));
    }

    @Override
    public final v0.n0_2 m(int windowIndex, v0.n0_2 window, long positionProjection) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByWindowIndex);
        getTimelineByChildIndex(childIndexByWindowIndex).m(windowIndex - firstWindowIndexByChildIndex, window, positionProjection);
        Object childUidByChildIndex = getChildUidByChildIndex(childIndexByWindowIndex);
        Object windowUid = window.a;
        // Only a window uid different from v0.n0_2.q is paired with the child uid; otherwise the
        // child uid is used alone.
        if (!v0.n0_2.q.equals(windowUid)) {
            childUidByChildIndex = Pair.create(childUidByChildIndex, windowUid);
        }
        window.a = childUidByChildIndex;
        // n and o are offset by the child's first period index.
        window.n += firstPeriodIndexByChildIndex;
        window.o += firstPeriodIndexByChildIndex;
        return window;
    }

    /**
     * Returns -1 past the last child, in either order.
     */
    public final int nextChildIndex(int childIndex, boolean shuffled) {
        if (shuffled) {
            s1.h1_2 order = this.order;
            // c gives the child's play position and b maps the next position back to a child
            // index.
            int position = order.c[childIndex] + 1;
            int[] indices = order.b;
            if (position < indices.length) {
                return indices[position];
            }
            return -1;
        } else if (childIndex < this.childCount - 1) {
            return childIndex + 1;
        } else {
            return -1;
        }
    }

    /**
     * Returns -1 before the first child, in either order.
     */
    public final int previousChildIndex(int childIndex, boolean shuffled) {
        if (shuffled) {
            s1.h1_2 order = this.order;
            int position = order.c[childIndex] - 1;
            if (position >= 0) {
                return order.b[position];
            }
            return -1;
        } else if (childIndex > 0) {
            return childIndex - 1;
        } else {
            return -1;
        }
    }
    public ConcatenatedTimeline(s1.h1_2 order) {
        this.order = order;
        // The child count equals the length of the order, so the order must list each child
        // exactly once.
        this.childCount = order.b.length;
    }

    public static final int DEFAULT = 0;
    public final s1.h1_2 order;
    public final int childCount;
}
