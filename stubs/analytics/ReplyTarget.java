// Stand-in for the playback state ExoPlayer's MediaMetricsListener keeps (private there): frames dropped and
// played, the video size, and the type of the last load error.
package analytics;

import com.google.android.exoplayer2.video.VideoSize;

public class ReplyTarget {
    public int droppedFrames;
    public int playedFrames;
    public VideoSize videoSize;
    public int errorType;
}
