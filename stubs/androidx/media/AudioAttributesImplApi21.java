// Stand-in for androidx.media's AudioAttributesImplApi21 (androidx.media, not on Maven Central): wraps the
// platform AudioAttributes.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public AudioAttributes mAudioAttributes;

    public AudioAttributesImplApi21(AudioAttributes audioAttributes) {
        mAudioAttributes = audioAttributes;
    }

    @Override
    public Object getAudioAttributes() {
        return mAudioAttributes;
    }
}
