// Stands in for ExoPlayer's ParsingLoadable.Parser as the minified tree names it (parseResource), and a
// minified resolver contract (Resolver).
package parser

import android.net.Uri

interface Parser {
    @Throws(java.io.IOException::class)
    fun parseResource(uri: Uri, mediaDescription: input.XmlSource): Any?
}

interface Resolver {
    fun resolve(key: String, defaultValue: Any?): Any?
}
