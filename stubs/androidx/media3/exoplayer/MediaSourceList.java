// Stands in for media3's package-private MediaSourceList (the player's playlist): the members its event forwarder reads.
package androidx.media3.exoplayer;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.HandlerWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MediaSourceList {
    public final AnalyticsCollector eventListener;
    public final HandlerWrapper eventHandler;

    public MediaSourceList(AnalyticsCollector eventListener, HandlerWrapper eventHandler) {
        this.eventListener = eventListener;
        this.eventHandler = eventHandler;
    }

    public static final class MediaSourceHolder {
        public final Object uid = new Object();
        public final List<MediaSource.MediaPeriodId> activeMediaPeriodIds = new ArrayList<>();
        public int firstWindowIndexInChild;
    }
}
