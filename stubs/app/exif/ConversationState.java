// Stands in for androidx.exifinterface's package-private ExifInterface.SeekableByteOrderedDataInputStream.
package app.exif;

import java.io.IOException;

public class ConversationState extends OrderedDataInputStream {
    public ConversationState(final byte[] bytes) {
        super(bytes);
        input.mark(Integer.MAX_VALUE);
    }

    public void seek(long position) throws IOException {
        if (offset > position) {
            offset = 0;
            input.reset();
        } else {
            position -= offset;
        }
        skipFully((int) position);
    }
}
