// Stands in for small library values as the minified tree names them: a track group (Group), a request with its
// payload (Request), and ExoPlayer's malformed-manifest ParserException factory (ExceptionFactory).
package core

import com.google.android.exoplayer2.ParserException

class Group

class Request(@JvmField val payload: Any)

object ExceptionFactory {
    @JvmStatic
    fun create(message: String?, cause: Throwable?): ParserException = ParserException.createForMalformedManifest(message, cause)
}
