// Stand-in for media3's loudness-controller holder: the platform LoudnessCodecController and the codecs added to it.
package audio;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;

public final class LoudnessHelper {
    public LoudnessCodecController controller;
    public final HashSet<MediaCodec> codecs = new HashSet<>();

    public void removeCodec(MediaCodec codec) {
        if (codecs.remove(codec) && controller != null) {
            controller.removeMediaCodec(codec);
        }
    }
}
