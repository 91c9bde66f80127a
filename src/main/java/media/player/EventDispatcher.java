/*
 * Receives media source and DRM session events from one child source held in a MediaSourceList,
 * and republishes them through the owner's event handler. Each callback first calls
 * resolveMediaPeriodId to turn the child's window index and period id into the owner's
 * coordinates. A null result drops the event. Otherwise a runnable carrying the resolved Pair and
 * the event payload is posted, and its kind number selects the AnalyticsCollector method it calls
 * when run.
 */
package media.player;

import android.util.Pair;

import app.avatar.BackgroundTask;

import java.io.IOException;

public final class EventDispatcher implements com.google.android.exoplayer2.source.MediaSourceEventListener, com.google.android.exoplayer2.drm.DrmSessionEventListener {
    public final androidx.media3.exoplayer.MediaSourceList owner;
    public final androidx.media3.exoplayer.MediaSourceList.MediaSourceHolder mediaPeriodInfo;

    public EventDispatcher(androidx.media3.exoplayer.MediaSourceList owner, androidx.media3.exoplayer.MediaSourceList.MediaSourceHolder mediaPeriodInfo) {
        super();
        this.owner = owner;
        this.mediaPeriodInfo = mediaPeriodInfo;
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId, com.google.android.exoplayer2.source.MediaLoadData loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            // kind 1 makes PairEventRunnable call onDownstreamFormatChanged.
            this.owner.eventHandler.post(new PairEventRunnable(this, resolveMediaPeriodId, loadData, 1));
        }
    }

    /**
     * Returns a Pair of the global window index and the translated period id. It returns null when
     * a non-null period id does not match any active period of this holder. A match is made on
     * windowSequenceNumber, and the matched id's period uid is rewritten to Pair(holder uid, child
     * period uid). A null period id is kept as null, and only the window index is offset.
     */
    public final Pair resolveMediaPeriodId(int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId) {
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId resolved = null;
        if (mediaPeriodId != null) {
            com.google.android.exoplayer2.source.MediaSource.MediaPeriodId candidate;
            int i = 0;
            while (true) {
                candidate = resolved;
                if (i < this.mediaPeriodInfo.activeMediaPeriodIds.size()) {
                    if (((com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) this.mediaPeriodInfo.activeMediaPeriodIds.get(i)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                        int unusedDefault = ConcatenatedTimeline.DEFAULT;
                        candidate = mediaPeriodId.copyWithPeriodUid(Pair.create(this.mediaPeriodInfo.uid, mediaPeriodId.periodUid));
                        // The first active id with the same windowSequenceNumber wins, and the
                        // loop stops there.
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
        // For example, with firstWindowIndexInChild 3, child window 1 becomes global window 4.
        return Pair.create(windowIndex + this.mediaPeriodInfo.firstWindowIndexInChild, resolved);
    }

    @Override
    public final void onLoadCanceled(int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            // kind 2 falls into MediaSourceEventRunnable's default branch, which calls
            // onLoadCanceled.
            this.owner.eventHandler.post(new MediaSourceEventRunnable(this, resolveMediaPeriodId, loadEventInfo, loadData, 2));
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            // kind 0 makes MediaSourceEventRunnable call onLoadStarted.
            this.owner.eventHandler.post(new MediaSourceEventRunnable(this, resolveMediaPeriodId, loadEventInfo, loadData, 0));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId, com.google.android.exoplayer2.source.MediaLoadData loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            // kind 0 makes PairEventRunnable call onUpstreamDiscarded.
            this.owner.eventHandler.post(new PairEventRunnable(this, resolveMediaPeriodId, loadData, 0));
        }
    }

    @Override
    public final void onLoadError(int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData loadData, IOException ex, boolean wasCanceled) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            // Load errors are posted as a BackgroundTask that carries the exception and the cancel
            // flag along with the resolved pair, using kind 1.
            this.owner.eventHandler.post(new BackgroundTask(this, resolveMediaPeriodId, loadEventInfo, loadData, ex, wasCanceled, 1));
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData loadData) {
        final Pair resolveMediaPeriodId = this.resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (resolveMediaPeriodId != null) {
            // kind 1 makes MediaSourceEventRunnable call onLoadCompleted.
            this.owner.eventHandler.post(new MediaSourceEventRunnable(this, resolveMediaPeriodId, loadEventInfo, loadData, 1));
        }
    }
}
