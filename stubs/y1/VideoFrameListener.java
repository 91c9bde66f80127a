// Stands in for the video sink listener of media3's video renderer (ExoPlayer 2.19.1 lacks it).
package y1;

public interface VideoFrameListener {
    void onFrameDropped();

    void onFirstFrameRendered();
}
