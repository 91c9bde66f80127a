// Stands in for ExoPlayer's ParsingLoadable.Parser as the minified code calls it (reading a DataSourceInputStream).
package upstream

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSourceInputStream

interface Parser {
    fun parse(uri: Uri, input: DataSourceInputStream): Any?
}
