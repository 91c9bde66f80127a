// Stands in for media3's DefaultTrackSelector.TrackInfo.Factory and ImageTrackInfo, which ExoPlayer 2 lacks (no image tracks).
package androidx.media3.exoplayer.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public final class DefaultTrackSelector {
    public abstract static class TrackInfo {
        public interface Factory<T extends TrackInfo> {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }

        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;

        TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
        }
    }

    public static final class ImageTrackInfo extends TrackInfo {
        public final com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters parameters;
        public final int trackSupport;

        public ImageTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex,
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters parameters, int trackSupport) {
            super(rendererIndex, trackGroup, trackIndex);
            this.parameters = parameters;
            this.trackSupport = trackSupport;
        }
    }
}
