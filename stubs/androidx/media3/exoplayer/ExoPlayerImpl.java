// Stands in for media3's package-private ExoPlayerImpl (the player engine): the state its listener events read
// (ExoPlayer 2's analytics collector, the player listeners, told of each event without the onEvents batch, and
// the video output, the media item it plays, the video format and duration the video player reports, and the
// surface it draws to) and its handling of the playback-info updates its internal player sends (pending acks,
// masking, source timelines).
package androidx.media3.exoplayer;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerImpl {
    public Player.Commands availableCommands = Player.Commands.EMPTY;
    public boolean playWhenReady = true;
    public int playWhenReadyChangeReason;
    public final ComponentListener componentListener = new ComponentListener(this);
    public final DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(Clock.DEFAULT);
    public final ListenerSet<Player.Listener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> {});
    public Object videoOutput;
    public MediaItem mediaItem;
    public Format videoFormat;
    public long durationMs = C.TIME_UNSET;
    public long positionMs;
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    public PlaybackInfo playbackInfo = new PlaybackInfo(Timeline.EMPTY, PlaybackInfo.PLACEHOLDER_MEDIA_PERIOD_ID, 0, C.TIME_UNSET);
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingWindowIndex = C.INDEX_UNSET;
    public long maskingWindowPositionMs;

    /** Takes the new playback info and tells the listeners of a timeline change. */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, boolean positionDiscontinuity,
            int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex,
            boolean repeatCurrentMediaItem) {
        PlaybackInfo previous = this.playbackInfo;
        this.playbackInfo = playbackInfo;
        // Only a timeline change is reported and the discontinuity arguments are ignored; media3
        // also reports position discontinuities and other changes.
        if (!previous.timeline.equals(playbackInfo.timeline)) {
            listeners.queueEvent(Player.EVENT_TIMELINE_CHANGED, listener -> listener.onTimelineChanged(playbackInfo.timeline, timelineChangeReason));
        }
        listeners.flushEvents();
    }

    /** A playlist item's uid and its latest timeline. */
    public static final class MediaSourceHolderSnapshot {
        public final Object uid;
        public Timeline timeline;

        public MediaSourceHolderSnapshot(Object uid, Timeline timeline) {
            this.uid = uid;
            this.timeline = timeline;
        }

        public void updateTimeline(Timeline timeline) {
            this.timeline = timeline;
        }
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public long getDuration() {
        verifyApplicationThread();
        // A stored value; media3 derives the duration from the current timeline.
        return durationMs;
    }

    public void setVideoSurface(Surface surface) {
        verifyApplicationThread();
        // Only stores the surface; media3 also removes surface-holder callbacks and reports the
        // surface size.
        videoOutput = surface;
    }

    public void setMediaItem(MediaItem mediaItem) {
        verifyApplicationThread();
        this.mediaItem = mediaItem;
    }

    public void seekTo(long positionMs) {
        verifyApplicationThread();
        this.positionMs = positionMs;
    }

    public SurfaceHolder surfaceHolder;
    public boolean surfaceHolderSurfaceIsVideoOutput;
    public int surfaceWidth;
    public int surfaceHeight;

    public void removeSurfaceCallbacks() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(componentListener);
            surfaceHolder = null;
        }
    }

    public void setVideoOutputInternal(Object videoOutput) {
        this.videoOutput = videoOutput;
    }

    public void maybeNotifySurfaceSizeChanged(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            listeners.sendEvent(Player.EVENT_SURFACE_SIZE_CHANGED, listener -> listener.onSurfaceSizeChanged(width, height));
        }
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int playWhenReadyChangeReason) {
        // Nothing is sent to listeners or the internal player here, unlike media3.
        this.playWhenReady = playWhenReady && playerCommand != -1;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
    }

    public static final class ComponentListener implements SurfaceHolder.Callback {
        public final ExoPlayerImpl player;

        ComponentListener(ExoPlayerImpl player) {
            this.player = player;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (player.surfaceHolderSurfaceIsVideoOutput) {
                player.setVideoOutputInternal(holder.getSurface());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            player.maybeNotifySurfaceSizeChanged(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (player.surfaceHolderSurfaceIsVideoOutput) {
                player.setVideoOutputInternal(null);
            }
            player.maybeNotifySurfaceSizeChanged(0, 0);
        }
    }
}
