package app.avatar;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class SampleRates {
    public static final List<Integer> allRates;
    public static final List<Integer> opusRates;

    static {
        // Sample rates accepted on the Opus uplink; 22050, 32000 and 44100 are not among them.
        List<Integer> listP0 = CollectionsKt.listOf(new Integer[]{8000, 16000, 24000, 48000});
        opusRates = listP0;
        allRates = CollectionsKt.listOf(new Integer[]{8000, 16000, 22050, 24000, 32000, 44100, 48000});
    }

    // Turns the Opus uplink off when the sample rate is not one Opus supports.
    public static final AudioConfig enforceOpusRate(AudioConfig audioConfig) {
        boolean enabled = audioConfig.enabled;
        AudioCodec codec = audioConfig.codec;
        int sampleRate = audioConfig.sampleRate;
        // The check runs only when the uplink is on and the codec is not already OPUS.
        if (enabled && codec != AudioCodec.OPUS) {
            Integer rate = sampleRate;
            List rates = opusRates;
            if (!rates.contains(rate)) {
                AvatarLogger logger = AvatarLogger.INSTANCE;
                AvatarLogger.INSTANCE.warn("AvatarController",
                        "opusUplinkEnabled=true but sampleRate=" + sampleRate + " is not Opus-compatible (supported: " + rates
                        + "); disabling Opus uplink, sending raw PCM.", null);
                Pair[] attributes = new Pair[2];
                String rateText = String.valueOf(sampleRate);
                attributes[0] = new Pair("sample_rate", rateText);
                String supported = CollectionsKt.joinToString(rates, ",", "", "", -1, "...", null);
                attributes[1] = new Pair("supported_rates", supported);
                logger.record(LogLevel.WARNING, "opus_uplink_disabled_unsupported_rate", attributes, false);
                // Returns a copy with the uplink turned off; every other setting stays the same.
                return new AudioConfig(sampleRate, audioConfig.bitrate, codec, false);
            }
        }
        return audioConfig;
    }
}
