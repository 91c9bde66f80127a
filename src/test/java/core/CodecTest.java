package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.vallavex.jalrodor.audio.LibopusDecoder;
import ai.vallavex.jalrodor.audio.LibopusEncoder;
import avatar.AnimationFrame;
import avatar.CubicBezierEasing;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecTest {
    /** 16 kHz mono 16-bit little-endian samples of a 400 Hz tone, from sample {@code from} on. */
    private static byte[] tone(int from, int count) {
        // Two bytes per sample, low byte first.
        byte[] pcm = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            // Amplitude 8000 stays within the short range, and `from` keeps the phase continuous
            // across calls.
            short s = (short) (8000 * Math.sin(2 * Math.PI * 400 * (from + i) / 16000.0));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }

    @Test
    public void opusEncodesInWholeFramesAndDecodesBackToTheTone() {
        LibopusEncoder encoder = new LibopusEncoder(16000, 48000);
        List<byte[]> packets = new ArrayList<>();
        int[] encoded = {0};
        // 1700 samples are five 20 ms frames and 100 samples left for the next call; the final
        // call pads the rest (100 + 200) into one more frame.
        encoder.encodeAudio("c1", tone(0, 1700), false, n -> { encoded[0] += n; return Unit.INSTANCE; }, p -> { packets.addAll(p); return Unit.INSTANCE; });
        assertEquals(5, packets.size());
        encoder.encodeAudio("c1", tone(1700, 200), true, n -> { encoded[0] += n; return Unit.INSTANCE; }, p -> { packets.addAll(p); return Unit.INSTANCE; });
        assertEquals(6, packets.size());
        // The count callback adds up to the packet total: 5, then 1.
        assertEquals(6, encoded[0]);

        LibopusDecoder decoder = new LibopusDecoder();
        assertTrue(decoder.isReady());
        List<Short> pcm = new ArrayList<>();
        for (byte[] packet : packets) {
            for (short s : decoder.decode(packet)) pcm.add(s);
        }
        // 20 ms at 48 kHz per packet; the middle 60 ms cross zero twice per 400 Hz period.
        assertEquals(6 * 960, pcm.size());
        int crossings = 0;
        // Samples 961 to 3839 cover packets two to four, which is 24 periods of 400 Hz, so 48
        // crossings, with 3 allowed either way.
        for (int i = 960 + 1; i < 4 * 960; i++) {
            if ((pcm.get(i - 1) < 0) != (pcm.get(i) < 0)) crossings++;
        }
        assertEquals(48, crossings, 3);

        encoder.release();
        // Releasing twice is tolerated. Afterwards the handle is 0 and decode gives null.
        encoder.release();
        decoder.release();
        decoder.release();
        assertEquals(0L, encoder.getHandle());
        assertNull(decoder.decode(packets.get(0)));
    }

    @Test
    public void aNewConversationDropsTheUnsentPartOfTheLastOne() {
        LibopusEncoder encoder = new LibopusEncoder(16000, 24000);
        List<byte[]> packets = new ArrayList<>();
        // 300 samples are under one 320-sample frame at 16 kHz, so nothing is sent.
        encoder.encodeAudio("c1", tone(0, 300), false, n -> Unit.INSTANCE, p -> { packets.addAll(p); return Unit.INSTANCE; });
        // Switching to c2 drops c1's 300 buffered samples, so again nothing is sent.
        encoder.encodeAudio("c2", tone(0, 300), false, n -> Unit.INSTANCE, p -> { packets.addAll(p); return Unit.INSTANCE; });
        assertEquals(0, packets.size());
        // 300 + 20 samples of c2 make exactly one frame.
        encoder.encodeAudio("c2", tone(300, 20), false, n -> Unit.INSTANCE, p -> { packets.addAll(p); return Unit.INSTANCE; });
        assertEquals(1, packets.size());
    }

    @Test
    public void cubicBezierEasingClampsAndFollowsItsCurve() {
        CubicBezierEasing easeInOut = new CubicBezierEasing(0.42f, 0.0f, 0.58f);
        // Inputs outside 0 to 1 are clamped to the ends.
        assertEquals(0f, easeInOut.invoke(-0.5f), 0f);
        assertEquals(1f, easeInOut.invoke(1.5f), 0f);
        assertEquals(0.5f, easeInOut.invoke(0.5f), 1e-4f);
        // The curve is point-symmetric about its middle and slow at both ends.
        assertEquals(1f - easeInOut.invoke(0.2f), easeInOut.invoke(0.8f), 1e-4f);
        assertTrue(easeInOut.invoke(0.2f) < 0.2f);
        // The jaw channel eases out and, at sensitivity 2.5, reaches its target by t = 0.4.
        AnimationFrame from = frame(0f);
        AnimationFrame to = frame(1f);
        AnimationFrame mid = AnimationFrame.bezierInterpolate(from, to, 0.4f);
        assertEquals(1f, mid.jawPose[0], 1e-6f);
        assertTrue(mid.rotation[0] < 0.4f);
        // Plain interpolate is linear: 0.4 of the way from 0 to 1 is 0.4.
        assertEquals(0.4f, AnimationFrame.interpolate(from, to, 0.4f).rotation[0], 1e-6f);
    }

    private static AnimationFrame frame(float v) {
        // The four three-float channels share one array, since none of them is written.
        float[] three = {v, v, v};
        return new AnimationFrame(new float[300], new float[100], three, three, three, three, new float[6], new float[2]);
    }
}
