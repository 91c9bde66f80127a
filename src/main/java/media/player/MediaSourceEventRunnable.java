/*
 * Delivers one load event to the owner's AnalyticsCollector on whichever thread runs it.
 * EventDispatcher builds it with a resolved Pair of global window index and period id. kind 0
 * calls onLoadStarted, kind 1 calls onLoadCompleted, and any other value calls onLoadCanceled. The
 * listener is read from the dispatcher's owner when run executes, not when the runnable is built.
 */
package media.player;

import android.util.Pair;

public final class MediaSourceEventRunnable implements Runnable {

    public final int kind;
    public final EventDispatcher dispatcher;
    public final Pair pair;
    public final com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo;
    public final com.google.android.exoplayer2.source.MediaLoadData loadData;

    public MediaSourceEventRunnable(EventDispatcher dispatcher, Pair pair, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData loadData, int kind) {
        super();
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final com.google.android.exoplayer2.analytics.AnalyticsCollector listener = this.dispatcher.owner.eventListener;
                final Pair pair = this.pair;
                // pair.first is unboxed to an int. pair.second is null when the source reported no
                // period id.
                listener.onLoadStarted((Integer) pair.first, (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) pair.second, this.loadEventInfo, this.loadData);
                return;
            }
            case 1: {
                final com.google.android.exoplayer2.analytics.AnalyticsCollector listener = this.dispatcher.owner.eventListener;
                final Pair pair = this.pair;
                listener.onLoadCompleted((Integer) pair.first, (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) pair.second, this.loadEventInfo, this.loadData);
                return;
            }
            // Any kind other than 0 or 1 reaches this branch, so every such value is reported as a
            // cancellation.
            default: {
                final com.google.android.exoplayer2.analytics.AnalyticsCollector listener = this.dispatcher.owner.eventListener;
                final Pair pair = this.pair;
                listener.onLoadCanceled((Integer) pair.first, (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) pair.second, this.loadEventInfo, this.loadData);
                return;
            }
        }
    }
}
