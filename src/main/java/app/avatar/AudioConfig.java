/*
 * Holds immutable audio settings. The constructor pins OPUS to 48000 Hz and rejects any other rate
 * that is not in the supported list. The no-argument form gives enabled 16000 Hz PCM at bitrate
 * 48000.
 */
package app.avatar;

import java.util.Arrays;
import java.util.List;

public final class AudioConfig {
    public static final List SUPPORTED_SAMPLE_RATES;
    public final int bitrate;
    public final AudioCodec codec;
    public final boolean enabled;
    public final int sampleRate;

    static {
        SUPPORTED_SAMPLE_RATES = Arrays.asList(8000, 16000, 22050, 24000, 32000, 44100, 48000);
    }

    public AudioConfig(int sampleRate, int bitrate, AudioCodec codec, boolean enabled) {
        // A null codec throws NullPointerException here, before any field is set.
        codec.getClass();
        this.bitrate = bitrate;
        this.codec = codec;
        this.enabled = enabled;
        // OPUS ignores the given rate, so new AudioConfig(8000, 0, OPUS, true) still gets 48000
        // and passes the check below.
        this.sampleRate = codec == AudioCodec.OPUS ? 48000 : sampleRate;
        if (!SUPPORTED_SAMPLE_RATES.contains(this.sampleRate)) {
            throw new IllegalArgumentException(
                "Unsupported sample rate: "
                    + this.sampleRate
                    + ". Supported rates are: "
                    + SUPPORTED_SAMPLE_RATES
            );
        }
    }

    /**
     * Bytes of 16-bit mono PCM in one 20 ms frame: 640 at 16000 Hz.
     */
    public int getFrameBytes() {
        return sampleRate / 50 * 2;
    }

    public AudioConfig() {
        this(16000, 48000, AudioCodec.PCM, true);
    }

}
