// Stands in for media3's package-private PlaylistTimeline: the playlist's items' timelines joined into one.
package androidx.media3.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;

import media.player.ConcatenatedTimeline;

import java.util.Arrays;
import java.util.List;

public final class PlaylistTimeline extends ConcatenatedTimeline {
    private final Timeline[] timelines;
    private final Object[] uids;
    private final int[] firstPeriodInChildIndices;
    private final int[] firstWindowInChildIndices;
    private final int periodCount;
    private final int windowCount;

    public PlaylistTimeline(Timeline[] timelines, Object[] uids, ShuffleOrder.DefaultShuffleOrder shuffleOrder) {
        super(shuffleOrder);
        this.timelines = timelines;
        this.uids = uids;
        firstPeriodInChildIndices = new int[timelines.length];
        firstWindowInChildIndices = new int[timelines.length];
        int periods = 0;
        int windows = 0;
        for (int i = 0; i < timelines.length; i++) {
            firstPeriodInChildIndices[i] = periods;
            firstWindowInChildIndices[i] = windows;
            periods += timelines[i].getPeriodCount();
            windows += timelines[i].getWindowCount();
        }
        periodCount = periods;
        windowCount = windows;
    }

    public List<Timeline> getChildTimelines() {
        return Arrays.asList(timelines);
    }

    @Override
    public int getChildIndexByPeriodIndex(int periodIndex) {
        return Util.binarySearchFloor(firstPeriodInChildIndices, periodIndex + 1, false, false);
    }

    @Override
    public int getChildIndexByWindowIndex(int windowIndex) {
        return Util.binarySearchFloor(firstWindowInChildIndices, windowIndex + 1, false, false);
    }

    @Override
    public int getChildIndexByChildUid(Object childUid) {
        // The uid is found by a linear equals scan; media3 keeps a uid-to-index hash map, which
        // gives the same index for distinct uids.
        int index = Arrays.asList(uids).indexOf(childUid);
        return index == -1 ? C.INDEX_UNSET : index;
    }

    @Override
    public Timeline getTimelineByChildIndex(int childIndex) {
        return timelines[childIndex];
    }

    @Override
    public int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriodInChildIndices[childIndex];
    }

    @Override
    public int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindowInChildIndices[childIndex];
    }

    @Override
    public Object getChildUidByChildIndex(int childIndex) {
        return uids[childIndex];
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }
}
