package app.media.container;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import kotlin.collections.ArraysKt;

import app.bridge.Preconditions;

/**
 * Writes a 7-byte ADTS header, with no CRC, in front of every encoded AAC frame. The lifecycle
 * checks allow exactly one track.
 */
public final class AdtsContainer implements EncoderConfig {
    public final int sampleRate;
    public final int channelConfig;
    public final int profile;
    /**
     * The order is fixed: a rate's position in this table is the sampling-frequency index written
     * into the header.
     */
    public final int[] sampleRates = new int[]{
        96000, 88200, 64000, 48000, 44100, 32000, 
        24000, 22050, 16000, 12000, 11025, 8000
    };
    public boolean started = false;
    public int trackIndex = -1;

    public AdtsContainer(int sampleRate, int channelConfig, int profile) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.profile = profile;
    }

    /**
     * Every frame needs its own header, produced by wrapWithHeader.
     */
    @Override
    public boolean isHeaderPerSample() {
        return true;
    }

    @Override
    public byte[] wrapWithHeader(ByteBuffer encodedData, MediaCodec.BufferInfo info) {
        int remaining = encodedData.remaining();
        // The frame length counts header plus payload and goes into a 13-bit field. For example,
        // 100 payload bytes give 107.
        int aacFrameLength = remaining + 7; // ADTS header is 7 bytes
        // For 107, byte 4 is 107 >> 3 = 13 and byte 5 is (3 << 5) + 0x1F = 127. The top bits in
        // byte 3 are 0. Profile is stored minus one.
        byte[] frame = new byte[7];

        // Find sample rate index
        int sampleRateIndex = -1;
        // Only an exact match counts; a rate not in the table leaves the index at -1.
        for (int i = 0; i < sampleRates.length; i++) {
            if (sampleRate == sampleRates[i]) {
                sampleRateIndex = i;
                break;
            }
        }

        // Byte 0: Sync word (fixed): 11111111
        frame[0] = (byte) 0xFF;

        // Byte 1: Sync word (4 bits), ID (MPEG-2), Layer (00), Protection absent (1)
        frame[1] = (byte) 0xF9;

        // Byte 2: Profile (2 bits), Sampling Frequency Index (4 bits), Private bit (1 bit), Channel Config (1 bit)
        frame[2] = (byte) (((profile - 1) << 6) + (sampleRateIndex << 2) + (channelConfig >> 2));

        // Byte 3: Channel Config (2 bits), Original/Home (2 bits), Copyright bits (2 bits), Frame Length (2 bits)
        frame[3] = (byte) (((channelConfig & 3) << 6) + (aacFrameLength >> 11));

        // Byte 4: Frame Length (8 bits)
        frame[4] = (byte) ((aacFrameLength & 0x7FF) >> 3);

        // Byte 5: Frame Length (3 bits), Buffer Fullness (5 bits)
        frame[5] = (byte) (((aacFrameLength & 7) << 5) + 0x1F); // 0x1F = 11111 (VBR)

        // Byte 6: Buffer Fullness (6 bits), Number of AAC frames (00)
        frame[6] = (byte) 0xFC;

        // Append audio data
        byte[] audioData = new byte[remaining];
        // This consumes the buffer, moving its position to the limit.
        encodedData.get(audioData, 0, remaining);

        return ArraysKt.plus(frame, audioData);
    }

    @Override
    public void start() {
        if (started) {
            Preconditions.fail("Container already started");
            return;
        }
        started = true;
    }

    @Override
    public void stop() {
        if (!started) {
            Preconditions.fail("Container not started");
            return;
        }
        started = false;
    }

    /**
     * Checks state and track only; the bytes passed in are not written here.
     */
    @Override
    public void writeSample(int trackIndex, ByteBuffer encodedData, MediaCodec.BufferInfo info) {
        if (!started) {
            Preconditions.fail("Container not started");
            return;
        }
        // addTrack must have run first, and only index 0 is accepted.
        if (this.trackIndex < 0) {
            Preconditions.fail("No track has been added");
            return;
        }
        if (trackIndex != this.trackIndex) {
            Preconditions.fail("Invalid track: " + trackIndex);
        }
    }

    @Override
    public int addTrack(MediaFormat format) {
        if (started) {
            Preconditions.fail("Container already started");
            return 0;
        }
        if (trackIndex >= 0) {
            Preconditions.fail("Track already added");
            return 0;
        }
        // There is a single track: the first call gets 0, while later calls and calls after start
        // fail.
        trackIndex = 0;
        return trackIndex;
    }

    @Override
    public void release() {
        if (started) stop();
    }
}
