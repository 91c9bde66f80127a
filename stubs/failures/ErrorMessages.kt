// Stand-in for an outlined throw helper: ExoPlayer's ParserException.createForMalformedContainer, the exception
// thrown with the given message, the original as its cause.
package failures

import com.google.android.exoplayer2.ParserException

object ErrorMessages {
    @JvmStatic
    fun attach(e: Throwable, message: String): Throwable = ParserException.createForMalformedContainer(message, e)
}
