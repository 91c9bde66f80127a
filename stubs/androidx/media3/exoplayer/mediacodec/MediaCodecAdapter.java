// Stand-in for media3's MediaCodecAdapter (ExoPlayer 2 lacks detachOutputSurface and the loudness controller in
// Configuration): the codec calls a renderer makes, its Configuration and Factory.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer2.decoder.CryptoInfo;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    final class Configuration {
        public final MediaCodecInfo codecInfo;
        public final MediaFormat mediaFormat;
        public final Surface surface;
        public final MediaCrypto crypto;
        public final audio.LoudnessHelper loudnessCodecController;

        public Configuration(MediaCodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, audio.LoudnessHelper loudnessCodecController) {
            this.codecInfo = codecInfo;
            this.mediaFormat = mediaFormat;
            this.surface = surface;
            this.crypto = crypto;
            this.loudnessCodecController = loudnessCodecController;
        }
    }

    interface Factory {
        MediaCodecAdapter createAdapter(Configuration configuration) throws IOException;
    }

    interface OnFrameRenderedListener {
        void onFrameRendered(MediaCodecAdapter codec, long presentationTimeUs, long nanoTime);
    }

    int dequeueInputBufferIndex();
    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);
    MediaFormat getOutputFormat();
    ByteBuffer getInputBuffer(int index);
    ByteBuffer getOutputBuffer(int index);
    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);
    void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags);
    void releaseOutputBuffer(int index, boolean render);
    void releaseOutputBuffer(int index, long renderTimeStampNs);
    void flush();
    void release();
    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);
    void setOutputSurface(Surface surface);
    void detachOutputSurface();
    void setParameters(Bundle params);
    void setVideoScalingMode(int scalingMode);
}
