// Stand-in for media3's androidx.media3.exoplayer.mediacodec.MediaCodecAdapter (the newer media3 form, which
// ExoPlayer 2.19.1 lacks; media3 is not on Maven Central): an adapter over a MediaCodec, the factory making
// one, and what a codec is configured with.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

public interface MediaCodecAdapter {
    void release();

    interface Factory {
        MediaCodecAdapter createAdapter(Configuration configuration) throws IOException;
    }

    final class Configuration {
        public final MediaCodecInfo codecInfo;
        public final MediaFormat mediaFormat;
        public final Surface surface;
        public final MediaCrypto crypto;
        public final LoudnessCodecController loudnessCodecController;

        public Configuration(MediaCodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto,
                LoudnessCodecController loudnessCodecController) {
            this.codecInfo = codecInfo;
            this.mediaFormat = mediaFormat;
            this.surface = surface;
            this.crypto = crypto;
            this.loudnessCodecController = loudnessCodecController;
        }
    }
}
