package app.avatar;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class SampleRates {
    public static final List<Integer> allRates;
    public static final List<Integer> opusRates;

    static {
        // Sample rates accepted on the Opus uplink; 22050, 32000 and 44100 are not among them.
        opusRates = CollectionsKt.listOf(new Integer[]{8000, 16000, 24000, 48000});
        allRates = CollectionsKt.listOf(new Integer[]{8000, 16000, 22050, 24000, 32000, 44100, 48000});
    }

    // Turns the Opus uplink off when the sample rate is not one Opus supports.
    public static final AudioConfig enforceOpusRate(AudioConfig audioConfig) {
        boolean enabled = audioConfig.enabled;
        AudioCodec codec = audioConfig.codec;
        int sampleRate = audioConfig.sampleRate;
        // The check runs only when the Opus uplink is on and the input is not already OPUS: that
        // uplink encodes the PCM input to Opus, and an OPUS config always has 48000 Hz.
        if (enabled && codec != AudioCodec.OPUS) {
            if (!opusRates.contains(sampleRate)) {
                AvatarLogger.INSTANCE.warn("AvatarController",
                        "opusUplinkEnabled=true but sampleRate=" + sampleRate + " is not Opus-compatible (supported: " + opusRates
                        + "); disabling Opus uplink, sending raw PCM.", null);
                Pair[] attributes = new Pair[2];
                attributes[0] = new Pair("sample_rate", String.valueOf(sampleRate));
                attributes[1] = new Pair("supported_rates", CollectionsKt.joinToString(opusRates, ",", "", "", -1, "...", null));
                AvatarLogger.INSTANCE.record(LogLevel.WARNING, "opus_uplink_disabled_unsupported_rate", attributes, false);
                // Returns a copy with the uplink turned off; every other setting stays the same.
                return new AudioConfig(sampleRate, audioConfig.bitrate, codec, false);
            }
        }
        return audioConfig;
    }
}
