// Stand-in for media3's androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer (see
// MediaCodecAdapter.java): the thread that queues input buffers to the codec.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.os.HandlerThread;

public final class AsynchronousMediaCodecBufferEnqueuer {
    private final MediaCodec codec;
    private final HandlerThread thread;

    public AsynchronousMediaCodecBufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    public void start() {
        thread.start();
    }

    public void shutdown() {
        thread.quit();
    }
}
