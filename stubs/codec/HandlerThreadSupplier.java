// Stand-in for media3's AsynchronousMediaCodecAdapter.Factory thread suppliers (lambdas the minified tree names
// codec.HandlerThreadSupplier): a new callback (kind 0) or queueing (kind 1) thread for a track type.
package codec;

import android.os.HandlerThread;

public final class HandlerThreadSupplier {
    private final int trackType;
    private final int kind;

    public HandlerThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    public HandlerThread get() {
        String track = trackType == 1 ? "Audio" : trackType == 2 ? "Video" : "Unknown(" + trackType + ")";
        return new HandlerThread((kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:") + track);
    }
}
