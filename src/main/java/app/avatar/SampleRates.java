package app.avatar;

import java.util.List;

public abstract class SampleRates {
    public static final List<Integer> allRates;
    public static final List<Integer> opusRates;

    static {
        // Sample rates accepted on the Opus uplink; 22050, 32000 and 44100 are not among them.
        List<Integer> listP0 = od.i_2.P0(new Integer[]{8000, 16000, 24000, 48000});
        opusRates = listP0;
        allRates = od.i_2.P0(new Integer[]{8000, 16000, 22050, 24000, 32000, 44100, 48000});
    }

    // Turns the Opus uplink off when the sample rate is not one Opus supports.
    public static final AudioConfig enforceOpusRate(AudioConfig audioConfig) {
        boolean enabled = audioConfig.opusUplinkEnabled;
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
                nd.g_2[] attributes = new nd.g_2[2];
                String rateText = String.valueOf(sampleRate);
                attributes[0] = new nd.g_2("sample_rate", rateText);
                String supported = od.h_2.g1(rates, ",", null, null, null, 62);
                attributes[1] = new nd.g_2("supported_rates", supported);
                logger.record(LogLevel.WARNING, "opus_uplink_disabled_unsupported_rate", attributes, false);
                // Returns a copy with the uplink turned off; every other setting stays the same.
                return new AudioConfig(sampleRate, audioConfig.channels, codec, false);
            }
        }
        return audioConfig;
    }
}
