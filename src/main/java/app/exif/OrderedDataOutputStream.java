package app.exif;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * Output stream that writes numbers into the {@link OutputStream}
 * according to the current byte order setting.
 */
public final class OrderedDataOutputStream
        extends FilterOutputStream {
    /**
     * Array writes go through this wrapper over the same stream, not through FilterOutputStream's
     * byte-at-a-time array write.
     */
    public final DataOutputStream output;
    public ByteOrder byteOrder;

    /**
     * Constructs an {@code OrderedDataOutputStream} associated
     * with the supplied {@link OutputStream}.
     */
    public OrderedDataOutputStream(final OutputStream out, final ByteOrder byteOrder) {
        super(out);
        output = new DataOutputStream(out);
        this.byteOrder = byteOrder;
    }

    public void write(final byte[] bytes) throws IOException {
        output.write(bytes);
    }

    public void write(final byte[] bytes, final int offset, final int length) throws IOException {
        output.write(bytes, offset, length);
    }

    /**
     * Writes a byte.
     *
     * @param val The byte to be written.
     */
    public void writeByte(final int val) throws IOException {
        output.write(val);
    }

    /**
     * Writes a 16-bit short with the current byte order.
     *
     * @param val The short to be written.
     */
    public void writeShort(final short val) throws IOException {
        // With any byteOrder other than the two handled, such as null, nothing is written.
        // Example: 0x1234 is written 34 12 little-endian and 12 34 big-endian.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // val widens to int with sign extension, and masking with 0xFF keeps only the wanted
            // byte.
            output.write(val & 0xFF);
            output.write((val >>> 8) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            output.write((val >>> 8) & 0xFF);
            output.write(val & 0xFF);
        }
    }

    /**
     * Writes a 32-bit integer with the current byte order.
     *
     * @param val The integer to be written.
     */
    public void writeInt(final int val) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            output.write(val & 0xFF);
            output.write((val >>> 8) & 0xFF);
            output.write((val >>> 16) & 0xFF);
            output.write((val >>> 24) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            output.write((val >>> 24) & 0xFF);
            output.write((val >>> 16) & 0xFF);
            output.write((val >>> 8) & 0xFF);
            output.write(val & 0xFF);
        }
    }

    /**
     * Writes a 32-bit unsigned integer with the current byte order.
     *
     * @param val The unsigned integer to be written.
     */
    public void writeUnsignedInt(final long val) throws IOException {
        // Values up to 0xFFFFFFFF pass. 0xFFFFFFFF goes out as the int -1, bytes FF FF FF FF.
        if (val > 0xffffffffL) throw new IllegalArgumentException("val is larger than the maximum value of a 32-bit unsigned integer");
        writeInt((int) val);
    }

    /**
     * Writes a 16-bit unsigned integer with the current byte order.
     *
     * @param val The unsigned integer to be written.
     */
    public void writeUnsignedShort(final int val) throws IOException {
        // Example: 0xFFFF becomes the short -1 and is written FF FF.
        if (val > 0xffff) throw new IllegalArgumentException("val is larger than the maximum value of a 16-bit unsigned integer");
        writeShort((short) val);
    }
}
