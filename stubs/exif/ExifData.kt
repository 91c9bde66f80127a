// Stand-in for androidx ExifInterface's private attribute access (getExifAttribute, ExifAttribute.getIntValue and
// the stream's byte order), over the real ExifInterface.
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class ExifData(input: InputStream) {
    private val exif = ExifInterface(input)
    val byteOrder: ByteOrder = ExifInterface::class.java.getDeclaredField("mExifByteOrder").also { it.isAccessible = true }.get(exif) as ByteOrder

    fun attribute(tag: String): Entry? = exif.getAttribute(tag)?.let { Entry(it) }

    class Entry(private val value: String) {
        /**
         * The order is ignored; the number comes from the attribute's string, not its raw bytes as
         * in ExifInterface.
         */
        fun intValue(order: ByteOrder): Int = value.toInt()
    }
}
