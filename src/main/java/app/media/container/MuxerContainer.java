/*
 * Writes encoded samples into a MediaMuxer file at outputPath and creates the muxer lazily on the
 * first addTrack. The started and stopped flags form a one-way cycle. Tracks can be added only
 * before start, samples are written only while started, and once stopped nothing restarts. Calls
 * made out of order return quietly instead of throwing.
 */
package app.media.container;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MuxerContainer implements EncoderConfig {
    public final String outputPath;
    public final boolean passthrough;
    public final int format;
    public MediaMuxer muxer;
    public boolean started = false;
    /**
     * stopped is never cleared, so one instance covers a single session only.
     */
    public boolean stopped = false;

    public MuxerContainer(int format, String outputPath, boolean passthrough) {
        this.outputPath = outputPath;
        this.passthrough = passthrough;
        this.format = format;
    }

    @Override
    public void start() {
        if (started || stopped) return;
        started = true;
        MediaMuxer muxer = this.muxer;
        // If start comes before any addTrack, there is no muxer, yet started is set. Later
        // addTrack calls then return -1 and writes are dropped.
        if (muxer == null) return;
        muxer.start();
    }

    @Override
    public void stop() {
        if (!started || stopped) return;
        started = false;
        stopped = true;
        MediaMuxer muxer = this.muxer;
        if (muxer == null) return;
        muxer.stop();
    }

    @Override
    public void writeSample(int trackIndex, ByteBuffer encodedData, MediaCodec.BufferInfo info) {
        if (!started || stopped) return;
        MediaMuxer muxer = this.muxer;
        if (muxer == null) return;
        muxer.writeSampleData(trackIndex, encodedData, info);
    }

    @Override
    public int addTrack(MediaFormat format) {
        if (started || stopped) return -1;
        var muxer = this.muxer;
        if (muxer == null) {
            try {
                muxer = new MediaMuxer(outputPath, this.format);
            } catch (IOException e) {
                // sneakyThrow throws before it returns; the throw keyword lets this branch end
                // without producing a muxer value.
                throw sneakyThrow(e);
            }
            this.muxer = muxer;
        }
        return muxer.addTrack(format);
    }

    @Override
    public boolean isPassthrough() {
        return passthrough;
    }

    @Override
    public void release() {
        try {
            stop();
        } finally {
            var muxer = this.muxer;
            if (muxer != null) {
                muxer.release();
            }
            this.muxer = null;
        }
    }

    // Rethrows a checked exception unchanged, since addTrack declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
