// Stands in for ExoPlayer RTSP internals (package-private in exoplayer-rtsp): the client's session state,
// the session description and its media descriptions, tracks, headers, the media period with its loader
// wrappers, the media source's timeline flags and the period's posted task.
package rtsp

import android.net.Uri
import android.os.Handler
import collect.ArrayImmutableList

class Listener(@JvmField val target: Any?) {
    fun onSessionTimelineRequestFailed(message: String, cause: Throwable?) {}
}

class RtspClient(@JvmField val uri: Uri, @JvmField val sessionInfoListener: Listener) {
    @JvmField var rtspState = -1
    @JvmField var hasPendingPauseRequest = false
    @JvmField var pendingSeekPositionUs = -9223372036854775807L
    @JvmField var hasUpdatedTimelineAndTracks = false

    /**
     * offsetMs is ignored and no PLAY request is sent here, unlike ExoPlayer's client.
     */
    fun startPlayback(offsetMs: Long) {
        rtspState = 2
        pendingSeekPositionUs = -9223372036854775807L
    }
}

class RtspSessionTiming(@JvmField val startTimeMs: Long, @JvmField val stopTimeMs: Long) {
    companion object {
        @JvmField
        val DEFAULT = RtspSessionTiming(0L, -9223372036854775807L)

        @JvmStatic
        fun parseTiming(range: String): RtspSessionTiming {
            val match = Regex("npt=([.\\d]+|now)\\s?-\\s?([.\\d]+)?").find(range)
                ?: throw com.google.android.exoplayer2.ParserException.createForMalformedManifest(range, null)
            val start = match.groupValues[1]
            val startMs = if (start == "now") 0L else (start.toFloat() * 1000).toLong()
            val stop = match.groupValues[2]
            return RtspSessionTiming(startMs, if (stop.isEmpty()) -9223372036854775807L else (stop.toFloat() * 1000).toLong())
        }
    }
}

class RtpMapAttribute(@JvmField val mediaEncoding: String)

class MediaDescription(@JvmField val rtpMapAttribute: RtpMapAttribute)

class SessionDescription(@JvmField val attributes: Map<String, String>, @JvmField val mediaDescriptionList: ArrayImmutableList)

class RtspHeaders

class RtspMediaTrack(@JvmField val headers: RtspHeaders, @JvmField val mediaDescription: MediaDescription, @JvmField val uri: Uri)

class Loader {
    /**
     * Starts nothing in this stub, unlike ExoPlayer's Loader, which runs the loadable on its
     * thread.
     */
    fun startLoading(loadable: Any?, callback: Any?, defaultMinRetryCount: Int) {}
}

class LoadInfo(@JvmField val loadable: Any?)

class RtspLoaderWrapper(period: RtspMediaPeriod, track: RtspMediaTrack, trackId: Int, rtpDataChannelFactory: Any?) {
    @JvmField val loadInfo = LoadInfo(track)
    @JvmField val loader = Loader()
}

class RtspMediaPeriod(@JvmField val handler: Handler, @JvmField val listener: Listener, @JvmField val rtpDataChannelFactory: Any?) {
    @JvmField val rtspLoaderWrappers: MutableList<RtspLoaderWrapper> = ArrayList()
    @JvmField val internalListener: Any? = null
}

class RtspMediaSource {
    @JvmField var timelineDurationUs = -9223372036854775807L
    @JvmField var timelineIsSeekable = false
    @JvmField var timelineIsLive = true
    @JvmField var timelineIsPlaceholder = true
    @JvmField var sourceInfoRefreshes = 0

    fun notifySourceInfoRefreshed() {
        sourceInfoRefreshes++
    }
}

class RtspPeriodTask(@JvmField val period: RtspMediaPeriod, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
