// Stands in for ExoPlayer's MediaSourceEventDispatcher as the minified DASH code calls it: load completed (d),
// load started (h) and load error (g).
package h1

import s1.z_2 as LoadEventInfo
import java.io.IOException

interface e_2 {
    fun d(loadEventInfo: LoadEventInfo, dataType: Int)

    fun h(loadEventInfo: LoadEventInfo, dataType: Int, trackType: Int, trackFormat: Any?, trackSelectionReason: Int, trackSelectionData: Any?, mediaStartTimeUs: Long, mediaEndTimeUs: Long)

    fun g(loadEventInfo: LoadEventInfo, dataType: Int, error: IOException, wasCanceled: Boolean)
}
