// Stand-in for media3's androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter (see
// MediaCodecAdapter.java): configures and starts the codec with its callback and queueing threads running, hands
// the buffer calls straight to the codec, and releases all of them.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.exoplayer2.decoder.CryptoInfo;

import java.nio.ByteBuffer;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public final class AsynchronousMediaCodecAdapter implements MediaCodecAdapter {
    private final MediaCodec codec;
    private final HandlerThread callbackThread;
    private final AsynchronousMediaCodecBufferEnqueuer bufferEnqueuer;

    public AsynchronousMediaCodecAdapter(MediaCodec codec, HandlerThread callbackThread,
            AsynchronousMediaCodecBufferEnqueuer bufferEnqueuer, audio.LoudnessHelper loudnessCodecController) {
        // The loudness controller is dropped; media3 registers the codec with it on initialize.
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.bufferEnqueuer = bufferEnqueuer;
    }

    public void initialize(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        // No MediaCodec callback is set, so the codec stays synchronous; media3 sets one on this
        // thread before configure.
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

    @Override
    public int dequeueInputBufferIndex() {
        return codec.dequeueInputBuffer(0);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        return codec.dequeueOutputBuffer(bufferInfo, 0);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return codec.getOutputBuffer(index);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
        codec.queueSecureInputBuffer(index, offset, info.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        codec.releaseOutputBuffer(index, render);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeStampNs) {
        codec.releaseOutputBuffer(index, renderTimeStampNs);
    }

    @Override
    public void flush() {
        codec.flush();
    }

    @Override
    public void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler) {
        codec.setOnFrameRenderedListener((c, presentationTimeUs, nanoTime) -> listener.onFrameRendered(this, presentationTimeUs, nanoTime), handler);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public void detachOutputSurface() {
        codec.detachOutputSurface();
    }

    @Override
    public void setParameters(Bundle params) {
        codec.setParameters(params);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        codec.setVideoScalingMode(scalingMode);
    }
}
