// Stands in for ExoPlayer RTSP's RtspHeaders.convertToStandardHeaderName (private): the standard spelling of a
// known RTSP header name, compared case-insensitively; other names are returned as given.
package headers

object HeaderNames {
    private val standardNames = listOf(
        "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection", "Content-Base",
        "Content-Encoding", "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date",
        "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval",
        "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate",
    )

    @JvmStatic
    fun normalize(messageHeaderName: String): String = standardNames.firstOrNull { it.equals(messageHeaderName, ignoreCase = true) } ?: messageHeaderName
}
