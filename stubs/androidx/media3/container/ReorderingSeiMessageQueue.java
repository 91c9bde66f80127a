// Stand-in for media3's ReorderingSeiMessageQueue (media3 container; ExoPlayer 2 has none): the consumer of the
// SEI messages of a video stream, in presentation order.
package androidx.media3.container;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ReorderingSeiMessageQueue {
    public interface SeiConsumer {
        /**
         * Takes ExoPlayer 2's ParsableByteArray; media3 passes its own.
         */
        void consume(long presentationTimeUs, ParsableByteArray seiBuffer);
    }
}
