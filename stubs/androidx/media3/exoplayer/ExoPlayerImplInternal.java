// Stands in for media3's package-private ExoPlayerImplInternal (the playback thread's player): the playback-info
// update it sends to ExoPlayerImpl.
package androidx.media3.exoplayer;

public final class ExoPlayerImplInternal {
    public static final class PlaybackInfoUpdate {
        public PlaybackInfo playbackInfo;
        public int operationAcks;
        public boolean positionDiscontinuity;
        public int discontinuityReason;

        public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }
    }
}
