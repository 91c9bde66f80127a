// Stands in for media3's package-private CuesResolver (ExoPlayer 2.19.1 lacks it): the timeline of cues a
// text renderer asks which cues show at a time and when they change next.
package androidx.media3.exoplayer.text;

import androidx.media3.extractor.text.CuesWithTiming;

import com.google.android.exoplayer2.text.Cue;
import com.google.common.collect.ImmutableList;

public interface CuesResolver {
    boolean addCues(CuesWithTiming cues, long currentPositionUs);

    ImmutableList<Cue> getCuesAtTimeUs(long timeUs);

    void discardCuesBeforeTimeUs(long timeUs);

    long getPreviousCueChangeTimeUs(long timeUs);

    long getNextCueChangeTimeUs(long timeUs);

    void clear();
}
