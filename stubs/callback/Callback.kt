// Stand-ins for interfaces of bundled libraries that the tree names callback.* (their identity is lost), with
// the members AppBridge implements: a request (Callback), a seeker that has no seek points (Bridge: seek, read,
// seek map) and a flushable sink (Observer).
package callback

import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap

interface Callback

interface Bridge {
    fun seekTo(position: Long)

    fun getDurationUs(stream: ExtractorInput): Long

    fun createSeekMap(): SeekMap
}

interface Observer {
    fun flush()
}
