// Stand-in for the Opus encoder of the native library "androidsdk" (the native methods of
// ai.vallavex.jalrodor.audio.LibopusEncoder), as a Robolectric shadow that encodes with concentus
// (pure-Java Opus): one frame of mono 16-bit little-endian PCM into one packet.
package androidsdk;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ai.vallavex.jalrodor.audio.LibopusEncoder", isInAndroidSdk = false)
public class ShadowLibopusEncoder {
    private static final Map<Long, OpusEncoder> encoders = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeCreate(int sampleRate, int bitrate) {
        try {
            OpusEncoder encoder = new OpusEncoder(sampleRate, 1, OpusApplication.OPUS_APPLICATION_VOIP);
            encoder.setBitrate(bitrate);
            long handle = ShadowLibopusDecoder.handles.incrementAndGet();
            encoders.put(handle, encoder);
            return handle;
        } catch (Exception e) {
            return 0;
        }
    }

    @Implementation
    protected byte[] nativeEncode(long handle, byte[] pcm) {
        OpusEncoder encoder = encoders.get(handle);
        if (encoder == null) return null;
        try {
            short[] samples = new short[pcm.length / 2];
            for (int i = 0; i < samples.length; i++) samples[i] = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            byte[] packet = new byte[1275];
            int size = encoder.encode(samples, 0, samples.length, packet, 0, packet.length);
            return Arrays.copyOf(packet, size);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected void nativeDestroy(long handle) {
        encoders.remove(handle);
    }
}
