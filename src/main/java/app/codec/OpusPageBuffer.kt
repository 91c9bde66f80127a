package app.codec

/** Bytes of an Ogg page not yet complete, carried to the next call. */
class OpusPageBuffer {
    var buffer: ByteArray = EMPTY

    companion object {
        /**
         * One shared empty array. Being zero-length, it cannot be altered.
         */
        @JvmField val EMPTY = ByteArray(0)
    }
}
