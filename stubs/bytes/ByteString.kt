// Stand-ins for Okio's ByteString as the tree builds it (the served Okio keeps its constructor and cached utf8
// internal) and Okio's range check.
package bytes

class ByteString(@JvmField val data: ByteArray) {
    @JvmField var utf8: String? = null
}

object ByteChecks {
    @JvmStatic
    fun checkOffsetAndCount(size: Int, offset: Int, byteCount: Int) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
