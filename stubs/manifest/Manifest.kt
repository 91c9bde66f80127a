// Stands in for ExoPlayer SmoothStreaming's manifest parser (the module is not in the build) as the minified tree
// names it: parses a manifest document against its base uri.
package manifest

import org.xmlpull.v1.XmlPullParser

class Manifest(@JvmField val baseUri: String, @JvmField val rootElement: String?)

class ManifestParser(private val baseUri: String) {
    /**
     * Reads only the root element's name, where SmoothStreaming's parser builds a full manifest.
     */
    fun parse(parser: XmlPullParser): Any {
        while (parser.eventType != XmlPullParser.START_TAG && parser.eventType != XmlPullParser.END_DOCUMENT) parser.next()
        return Manifest(baseUri, if (parser.eventType == XmlPullParser.START_TAG) parser.name else null)
    }
}
