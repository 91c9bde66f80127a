// Stands in for the private state of ExoPlayer's DecoderVideoRenderer the tree reads: its output surface,
// event dispatcher, first-frame flag and dropped-buffer counters.
package y1;

import android.view.Surface;

import audio.EventDispatcher;

public class VideoRenderer {
    public Surface outputSurface;
    public final EventDispatcher eventDispatcher;
    public boolean renderedFirstFrame;
    public int droppedBuffers;
    public int consecutiveDroppedBuffers;

    public VideoRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Unlike ExoPlayer, no decoder counters or dropped-frame events are updated.
     */
    public void updateDroppedBufferCounters(int droppedInputBufferCount, int droppedDecoderBufferCount) {
        int dropped = droppedInputBufferCount + droppedDecoderBufferCount;
        droppedBuffers += dropped;
        consecutiveDroppedBuffers += dropped;
    }
}
