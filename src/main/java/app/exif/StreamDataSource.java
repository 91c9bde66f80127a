/*
 * Adapts a ConversationState to MediaDataSource by turning random-access readAt calls into seeks
 * and reads on it, tracking the current position so sequential reads skip the seek.
 */
package app.exif;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamDataSource extends MediaDataSource {
    public final ConversationState source;

    /**
     * Where the next read will start; -1 after a failed read means unknown, which disables the
     * early past-end check.
     */
    public long position;

    public StreamDataSource(final ConversationState source) {
        this.source = source;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        // -1 tells MediaDataSource the total size is unknown.
        return -1;
    }

    @Override
    public int readAt(long pos, final byte[] buffer, final int offset, final int size) {
        final var input = source.input;
        if (size == 0) return 0;
        try {
            if (pos < 0) return -1;
            if (position != pos) {
                // a known position lets reads past the available data fail early
                if (position >= 0 && pos >= position + input.available()) {
                    return -1;
                }
                source.seek(pos);
                position = pos;
            }
            // The request is clamped to what is available, so a call may return fewer bytes than
            // size.
            final var read = source.read(buffer, offset, size > input.available() ? input.available() : size);
            if (read >= 0) {
                position += read;
                return read;
            }
        } catch (final IOException ignored) {
        }
        // Reached on a negative count or an IOException; position becomes -1 and that value is
        // returned.
        return (int) (position = -1);
    }
}
