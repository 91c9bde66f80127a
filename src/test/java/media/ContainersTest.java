package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import app.media.container.AdtsContainer;
import app.media.container.EncoderConfig;
import app.media.container.MuxerContainer;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.NotImplementedError;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainersTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void adtsHeaderPrecedesEachAacFrame() {
        AdtsContainer container = new AdtsContainer(44100, 2, 2);
        assertTrue(container.isHeaderPerSample());
        assertEquals(0, container.addTrack(new MediaFormat()));
        // The container takes only one track; a second one is refused.
        assertThrows(IllegalArgumentException.class, () -> container.addTrack(new MediaFormat()));
        container.start();
        ByteBuffer payload = ByteBuffer.allocate(100);
        byte[] frame = container.wrapWithHeader(payload, new MediaCodec.BufferInfo());
        // 7-byte header plus the 100-byte payload gives 107, and the payload is read to its end.
        assertEquals(107, frame.length);
        assertEquals(0, payload.remaining());
        byte[] header = new byte[7];
        System.arraycopy(frame, 0, header, 0, 7);
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xF9, 0x50, (byte) 0x80, 0x0D, 0x7F, (byte) 0xFC}, header);
        container.writeSample(0, payload, new MediaCodec.BufferInfo());
        // Only the track index handed out by addTrack is accepted.
        assertThrows(IllegalArgumentException.class, () -> container.writeSample(1, payload, new MediaCodec.BufferInfo()));
        container.release();
        // Stopping after release is refused.
        assertThrows(IllegalArgumentException.class, container::stop);
    }

    @Test
    public void muxerContainerWritesSamplesOnceStarted() throws Exception {
        File out = new File(tmp.getRoot(), "rec.m4a");
        MuxerContainer container = new MuxerContainer(MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4, out.getPath(), false);
        assertFalse(container.isPassthrough());
        assertFalse(container.isHeaderPerSample());
        int track = container.addTrack(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2));
        assertEquals(0, track);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Offset 0, size 4, time 0 and no flags: the whole four-byte array is one sample.
        info.set(0, 4, 0, 0);
        container.start();
        container.writeSample(track, ByteBuffer.wrap(new byte[] {1, 2, 3, 4}), info);
        container.release();
        // Release has written the sample to the file.
        assertTrue(out.length() > 0);
        // one-shot: after stop nothing starts or takes tracks again
        assertEquals(-1, container.addTrack(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)));
        // A second release is accepted.
        container.release();
    }

    @Test
    public void startWithoutTrackRefusesLaterTracks() {
        EncoderConfig container = new MuxerContainer(MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4, new File(tmp.getRoot(), "x.m4a").getPath(), true);
        container.start();
        // Starting with no track closes the container to tracks: later ones get -1 rather than an
        // exception.
        assertEquals(-1, container.addTrack(new MediaFormat()));
        assertTrue(container.isPassthrough());
        // A passthrough muxer does not wrap samples with a header.
        assertThrows(NotImplementedError.class, () -> container.wrapWithHeader(ByteBuffer.allocate(1), new MediaCodec.BufferInfo()));
    }
}
