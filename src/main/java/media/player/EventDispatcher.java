package media.player;

import android.util.Pair;

import app.avatar.BackgroundTask;

import java.io.IOException;

/**
 * Forwards media source events to the owner's listener. Each event is posted through owner.i after
 * its window index and period id are translated.
 */
public final class EventDispatcher implements s1.m0_2, h1.f_2 {
    public final c1.f1_2 owner;
    public final c1.e1_2 mediaPeriodInfo;

    public EventDispatcher(c1.f1_2 owner, c1.e1_2 mediaPeriodInfo) {
        super();
        this.owner = owner;
        this.mediaPeriodInfo = mediaPeriodInfo;
    }

    @Override
    public final void B(int windowIndex, s1.h0_2 mediaPeriodId, p1.g_2 loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            // Kind 1 makes the runnable call B on the listener.
            this.owner.i.c(new PairEventRunnable(this, resolveMediaPeriodId, loadData, 1));
        }
    }

    /**
     * Returns null, which drops the event, when the id matches no entry in mediaPeriodInfo.c. A
     * null id passes through with only the window index shifted.
     */
    public final Pair resolveMediaPeriodId(int windowIndex, s1.h0_2 mediaPeriodId) {
        s1.h0_2 resolved = null;
        if (mediaPeriodId != null) {
            s1.h0_2 candidate;
            int i = 0;
            while (true) {
                candidate = resolved;
                if (i < this.mediaPeriodInfo.c.size()) {
                    // Entries are matched on d only; the first match wins.
                    if (((s1.h0_2) this.mediaPeriodInfo.c.get(i)).d == mediaPeriodId.d) {
                        int unusedDefault = ConcatenatedTimeline.DEFAULT;
                        // The resolved id has its a replaced by Pair(mediaPeriodInfo.b, original
                        // a).
                        candidate = mediaPeriodId.a(Pair.create(this.mediaPeriodInfo.b, mediaPeriodId.a));
                        break;
                    }
                    ++i;
                }
                else break;
            }
            resolved = candidate;
            if (candidate == null) {
                return null;
            }
        }
        // Example: window 2 with an offset d of 3 gives 5.
        return Pair.create(windowIndex + this.mediaPeriodInfo.d, resolved);
    }

    @Override
    public final void d(int windowIndex, s1.h0_2 mediaPeriodId, s1.z_2 loadEventInfo, p1.g_2 loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            this.owner.i.c(new MediaSourceEventRunnable(this, resolveMediaPeriodId, loadEventInfo, loadData, 2));
        }
    }

    @Override
    public final void h(int windowIndex, s1.h0_2 mediaPeriodId, s1.z_2 loadEventInfo, p1.g_2 loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            this.owner.i.c(new MediaSourceEventRunnable(this, resolveMediaPeriodId, loadEventInfo, loadData, 0));
        }
    }

    @Override
    public final void n(int windowIndex, s1.h0_2 mediaPeriodId, p1.g_2 loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            // Kind 0 makes the runnable call n on the listener.
            this.owner.i.c(new PairEventRunnable(this, resolveMediaPeriodId, loadData, 0));
        }
    }

    @Override
    public final void o(int windowIndex, s1.h0_2 mediaPeriodId, s1.z_2 loadEventInfo, p1.g_2 loadData, IOException ex, boolean wasCanceled) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            this.owner.i.c(new BackgroundTask(this, resolveMediaPeriodId, loadEventInfo, loadData, ex, wasCanceled, 1));
        }
    }

    @Override
    public final void q(int windowIndex, s1.h0_2 mediaPeriodId, s1.z_2 loadEventInfo, p1.g_2 loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            this.owner.i.c(new MediaSourceEventRunnable(this, resolveMediaPeriodId, loadEventInfo, loadData, 1));
        }
    }
}
