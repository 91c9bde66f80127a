// Stand-in for media3's androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter (see
// MediaCodecAdapter.java): configures and starts the codec with its callback and queueing threads running, and
// releases all of them; buffers are not exchanged here.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public final class AsynchronousMediaCodecAdapter implements MediaCodecAdapter {
    private final MediaCodec codec;
    private final HandlerThread callbackThread;
    private final AsynchronousMediaCodecBufferEnqueuer bufferEnqueuer;

    public AsynchronousMediaCodecAdapter(MediaCodec codec, HandlerThread callbackThread,
            AsynchronousMediaCodecBufferEnqueuer bufferEnqueuer, LoudnessCodecController loudnessCodecController) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.bufferEnqueuer = bufferEnqueuer;
    }

    public void initialize(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        callbackThread.start();
        codec.configure(format, surface, crypto, flags);
        bufferEnqueuer.start();
        codec.start();
    }

    @Override
    public void release() {
        try {
            bufferEnqueuer.shutdown();
            callbackThread.quit();
        } finally {
            codec.release();
        }
    }
}
