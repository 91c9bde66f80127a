/*
 * Contract for a container that takes encoded samples through addTrack, start, writeSample, stop
 * and release. By default it is neither passthrough nor header-per-sample, and wrapWithHeader
 * throws NotImplementedError unless it is overridden.
 */
package app.media.container;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import kotlin.NotImplementedError;

public interface EncoderConfig {
    void start();

    void stop();

    void writeSample(int trackIndex, ByteBuffer encodedData, MediaCodec.BufferInfo info) throws Exception;

    int addTrack(MediaFormat format);

    void release();

    default boolean isPassthrough() {
        return false;
    }

    default boolean isHeaderPerSample() {
        return false;
    }

    default byte[] wrapWithHeader(ByteBuffer encodedData, MediaCodec.BufferInfo info) {
        throw new NotImplementedError("An operation is not implemented.");
    }
}
