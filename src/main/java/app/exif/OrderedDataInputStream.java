/*
 * Reads primitive values from a wrapped stream, assembling multi-byte integers in the order held
 * by the mutable byteOrder field, and keeps a running count of consumed bytes in offset. Each read
 * method adds its byte width to offset before delegating to the inner DataInputStream, and
 * skipFully adds the bytes it actually skipped. readShort, readUnsignedShort, readInt and readLong
 * decode by hand, and readFloat and readDouble build on them, so all of these follow byteOrder.
 * Mark, reset, skipBytes and readLine do not read data.
 */
package app.exif;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * An input stream to parse EXIF data area, which can be written in either little or big endian
 * order.
 */
public class OrderedDataInputStream extends InputStream implements DataInput {
    public final DataInputStream input;
    /**
     * Bytes consumed so far; fixed-width reads bump it before reading, so it already includes the
     * bytes of a read that then throws EOFException.
     */
    public int offset;
    /**
     * Total byte count when known: the array length for the byte-array constructor, or copied from
     * a wrapped OrderedDataInputStream; otherwise -1.
     */
    public int length;
    /**
     * Scratch space for skipFully's read fallback, allocated on first need and then reused.
     */
    public byte[] buffer;
    /**
     * Checked by every hand-decoded integer read; any value other than LITTLE_ENDIAN or
     * BIG_ENDIAN, such as null, makes them throw IOException.
     */
    public ByteOrder byteOrder;

    public OrderedDataInputStream(final InputStream in, final ByteOrder byteOrder) {
        this.input = new DataInputStream(in);
        this.input.mark(0);
        offset = 0;
        this.byteOrder = byteOrder;
        // Wrapping another OrderedDataInputStream inherits its known length; any other stream
        // leaves the length unknown.
        length = in instanceof OrderedDataInputStream dataInputStream ? dataInputStream.length : -1;
    }

    public OrderedDataInputStream(final InputStream in) {
        this(in, ByteOrder.BIG_ENDIAN);
    }

    public OrderedDataInputStream(final byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
        length = bytes.length;
    }

    /**
     * Loops until byteCount bytes are gone: when skip makes no progress it reads up to 8192 bytes
     * into buffer instead, e.g. 10000 bytes with a stalled skip go as reads of 8192 then 1808.
     */
    public final void skipFully(final int byteCount) throws IOException {
        var totalSkipped = 0;
        int skipped;
        for (; totalSkipped < byteCount; totalSkipped += skipped) {
            final var remained = byteCount - totalSkipped;
            skipped = (int) input.skip(remained);
            if (skipped <= 0) {
                if (buffer == null) buffer = new byte[8192];
                final var size = Math.min(8192, remained);
                if ((skipped = input.read(buffer, 0, size)) == -1) {
                    throw new EOFException("Reached EOF while skipping " + byteCount + " bytes.");
                }
            }
        }
        // offset is updated only after the loop, so an EOFException part-way leaves it unchanged
        // even though bytes were consumed.
        offset += totalSkipped;
    }

    @Override
    public final int available() throws IOException {
        return input.available();
    }

    @Override
    public final void mark(final int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        ++offset;
        return input.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++offset;
        return input.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++offset;
        final var ch = input.read();
        if (ch < 0) throw new EOFException();
        return (byte) ch;
    }

    @Override
    public final char readChar() throws IOException {
        offset += 2;
        return input.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Built on readLong, so a double follows byteOrder, whereas readChar and readBoolean go
        // straight to DataInputStream.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    public final void readFully(final byte[] buffer) throws IOException {
        offset += buffer.length;
        input.readFully(buffer);
    }

    @Override
    public final void readFully(final byte[] buffer, final int offset, final int length) throws IOException {
        this.offset += length;
        input.readFully(buffer, offset, length);
    }

    public final int readInt() throws IOException {
        offset += 4;
        final var ch1 = input.read();
        final var ch2 = input.read();
        final var ch3 = input.read();
        final var ch4 = input.read();
        // The OR of the four values is negative only if at least one read returned -1 at end of
        // stream.
        if ((ch1 | ch2 | ch3 | ch4) < 0) throw new EOFException();
        // Bytes 01 02 03 04 give 0x04030201 in little-endian order and 0x01020304 in big-endian
        // order.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        else if (byteOrder == ByteOrder.BIG_ENDIAN) return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    public final long readLong() throws IOException {
        offset += 8;
        final var ch1 = input.read();
        final var ch2 = input.read();
        final var ch3 = input.read();
        final var ch4 = input.read();
        final var ch5 = input.read();
        final var ch6 = input.read();
        final var ch7 = input.read();
        final var ch8 = input.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) throw new EOFException();
        // Each byte is widened to long first; an int shifted by 32 or more would have its shift
        // count taken mod 32.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40)
                + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + ch1;
        else if (byteOrder == ByteOrder.BIG_ENDIAN) return ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40)
                + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + ch8;
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    public final short readShort() throws IOException {
        offset += 2;
        final var ch1 = input.read();
        final var ch2 = input.read();
        if ((ch1 | ch2) < 0) throw new EOFException();
        // The short cast keeps the sign: bytes FF FE in little-endian order make 0xFEFF, which is
        // -257, while readUnsignedShort returns 65279 for the same bytes.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) return (short) ((ch2 << 8) + ch1);
        else if (byteOrder == ByteOrder.BIG_ENDIAN) return (short) ((ch1 << 8) + ch2);
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final String readUTF() throws IOException {
        offset += 2;
        return input.readUTF();
    }

    public final int readUnsignedByte() throws IOException {
        ++offset;
        return input.readUnsignedByte();
    }

    public final int readUnsignedShort() throws IOException {
        offset += 2;
        final var ch1 = input.read();
        final var ch2 = input.read();
        if ((ch1 | ch2) < 0) throw new EOFException();
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) return (ch2 << 8) + ch1;
        else if (byteOrder == ByteOrder.BIG_ENDIAN) return (ch1 << 8) + ch2;
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    public final int skipBytes(final int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    /**
     * offset grows by whatever count the inner read returns, which may be less than length.
     */
    public final int read(final byte[] buffer, final int offset, final int length) throws IOException {
        final var bytesRead = input.read(buffer, offset, length);
        this.offset += bytesRead;
        return bytesRead;
    }
}
