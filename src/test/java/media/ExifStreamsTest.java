package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.exif.ConversationState;
import app.exif.OrderedDataInputStream;
import app.exif.OrderedDataOutputStream;
import app.exif.StreamDataSource;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExifStreamsTest {
    /**
     * The two 0xFF bytes at offsets 4 and 5 read as -1 when taken as a signed short.
     */
    private static final byte[] BYTES = {1, 2, 3, 4, (byte) 0xFF, (byte) 0xFF, 7, 8, 9, 10};

    @Test
    public void readsBothByteOrdersAndTracksOffset() throws Exception {
        OrderedDataInputStream in = new OrderedDataInputStream(BYTES);
        assertEquals(10, in.length);
        // With no order set, the first four bytes read big-endian.
        assertEquals(0x01020304, in.readInt());
        in.byteOrder = ByteOrder.LITTLE_ENDIAN;
        assertEquals(-1, in.readShort());
        // The offset counts bytes consumed: 4 for the int plus 2 for the short.
        assertEquals(6, in.offset);
        // Bytes 7 and 8 read little-endian give 0x0807.
        assertEquals(0x0807, in.readUnsignedShort());
        in.skipFully(1);
        assertEquals(9, in.offset);
        // a skip past the end fails and leaves the offset where it was
        assertThrows(EOFException.class, () -> in.skipFully(5));
        assertEquals(9, in.offset);
        OrderedDataInputStream unordered = new OrderedDataInputStream(BYTES);
        unordered.byteOrder = null;
        // A null byte order fails only when reading, with this message.
        assertEquals("Invalid byte order: null", assertThrows(IOException.class, unordered::readInt).getMessage());
    }

    @Test
    public void writesBothByteOrdersAndRejectsOversizedUnsigned() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OrderedDataOutputStream out = new OrderedDataOutputStream(bytes, ByteOrder.LITTLE_ENDIAN);
        out.writeInt(0x01020304);
        out.byteOrder = ByteOrder.BIG_ENDIAN;
        out.writeUnsignedShort(0xFFFE);
        out.writeUnsignedInt(0xFFFFFFFFL);
        // 0x10000 needs 17 bits and is refused without writing anything, so the output stays at 10
        // bytes.
        assertThrows(IllegalArgumentException.class, () -> out.writeUnsignedShort(0x10000));
        out.flush();
        // The int is written little-endian, then the short and the unsigned int big-endian.
        assertArrayEquals(new byte[] {4, 3, 2, 1, (byte) 0xFF, (byte) 0xFE, -1, -1, -1, -1}, bytes.toByteArray());
        OrderedDataInputStream in = new OrderedDataInputStream(bytes.toByteArray());
        in.byteOrder = ByteOrder.LITTLE_ENDIAN;
        assertEquals(0x01020304, in.readInt());
    }

    @Test
    public void heifDataSourceSeeksBothWaysAndFailsPastTheEnd() {
        StreamDataSource source = new StreamDataSource(new ConversationState(BYTES));
        byte[] buffer = new byte[4];
        // Three bytes from offset 4 are 0xFF, 0xFF, 7, leaving the position at 7.
        assertEquals(3, source.readAt(4, buffer, 0, 3));
        assertEquals(-1, buffer[0]);
        assertEquals(7, buffer[2]);
        assertEquals(7, source.position);
        // seeking back rewinds the stream to its start
        assertEquals(2, source.readAt(1, buffer, 1, 2));
        // Bytes at offsets 1 and 2 land in buffer slots 1 and 2.
        assertEquals(2, buffer[1]);
        assertEquals(3, buffer[2]);
        // requests are cut to what is left
        assertEquals(2, source.readAt(8, buffer, 0, 4));
        // A start past the end gives -1.
        assertEquals(-1, source.readAt(30, buffer, 0, 1));
        // A zero-length read gives 0 even past the end.
        assertEquals(0, source.readAt(30, buffer, 0, 0));
        // The size is reported as unknown.
        assertEquals(-1, source.getSize());
    }
}
