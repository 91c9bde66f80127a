// Stand-in for the Opus decoder of the native library "androidsdk" (the native methods of
// ai.vallavex.jalrodor.audio.LibopusDecoder), as a Robolectric shadow that decodes with concentus
// (pure-Java Opus): mono 16-bit PCM at the decoder's rate.
package androidsdk;

import io.github.jaredmdobson.concentus.OpusDecoder;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ai.vallavex.jalrodor.audio.LibopusDecoder", isInAndroidSdk = false)
public class ShadowLibopusDecoder {
    static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, OpusDecoder> decoders = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeCreate(int sampleRate) {
        try {
            long handle = handles.incrementAndGet();
            decoders.put(handle, new OpusDecoder(sampleRate, 1));
            return handle;
        } catch (Exception e) {
            return 0;
        }
    }

    @Implementation
    protected short[] nativeDecode(long handle, byte[] opusPacket, int packetSize) {
        OpusDecoder decoder = decoders.get(handle);
        if (decoder == null) return null;
        try {
            // 120 ms is the longest Opus packet.
            short[] pcm = new short[48 * 120];
            int samples = decoder.decode(opusPacket, 0, packetSize, pcm, 0, pcm.length, false);
            return Arrays.copyOf(pcm, samples);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected void nativeDestroy(long handle) {
        decoders.remove(handle);
    }
}
