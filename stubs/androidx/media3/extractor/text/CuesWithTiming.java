// Stands in for media3's CuesWithTiming (ExoPlayer 2.19.1 lacks it): cues with the time they start and end,
// C.TIME_UNSET for an open end.
package androidx.media3.extractor.text;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CuesWithTiming {
    public final ImmutableList<Cue> cues;
    public final long startTimeUs;
    public final long endTimeUs;

    public CuesWithTiming(List<Cue> cues, long startTimeUs, long durationUs) {
        this.cues = ImmutableList.copyOf(cues);
        this.startTimeUs = startTimeUs;
        this.endTimeUs =
                startTimeUs == C.TIME_UNSET || durationUs == C.TIME_UNSET ? C.TIME_UNSET : startTimeUs + durationUs;
    }
}
