/*
 * Carries a resolved window index and period id from EventDispatcher to the owner's
 * AnalyticsCollector, on whichever thread runs it. kind 0 calls onUpstreamDiscarded, and any other
 * value calls onDownstreamFormatChanged. Both calls pass the stored MediaLoadData, and the
 * listener is read from the dispatcher's owner at run time.
 */
package media.player;

import android.util.Pair;

public final class PairEventRunnable implements Runnable {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final Pair pair;
    public final com.google.android.exoplayer2.source.MediaLoadData loadData;

    public PairEventRunnable(EventDispatcher dispatcher, Pair pair, com.google.android.exoplayer2.source.MediaLoadData loadData, int kind) {
        super();
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.pair = pair;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.google.android.exoplayer2.analytics.AnalyticsCollector listener = this.dispatcher.owner.eventListener;
                Pair pair = this.pair;
                int windowIndex = (Integer) pair.first;
                com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId = (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) pair.second;
                // For upstream discards the period id must be present: getClass() throws
                // NullPointerException before the listener is called if it is null.
                mediaPeriodId.getClass();
                listener.onUpstreamDiscarded(windowIndex, mediaPeriodId, this.loadData);
                return;
            }
            default: {
                com.google.android.exoplayer2.analytics.AnalyticsCollector listener = this.dispatcher.owner.eventListener;
                Pair pair = this.pair;
                // The format-change path passes the period id on even when it is null.
                listener.onDownstreamFormatChanged((Integer) pair.first, (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) pair.second, this.loadData);
                return;
            }
        }
    }
}
