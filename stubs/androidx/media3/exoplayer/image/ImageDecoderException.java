// Stand-in for media3's androidx.media3.exoplayer.image.ImageDecoderException (ExoPlayer 2 has no image decoder).
package androidx.media3.exoplayer.image;

import com.google.android.exoplayer2.decoder.DecoderException;

public class ImageDecoderException extends DecoderException {
    public ImageDecoderException(Throwable cause) {
        super(cause);
    }

    public ImageDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
