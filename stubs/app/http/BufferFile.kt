// Stand-in for the analytics SDK's replay file buffer (its Android part is not served): the directory of one
// buffered segment and the names of the event files in it, the list guarded by lock.
package app.http

import com.posthog.PostHogConfig
import java.io.File

class BufferFile {
    @JvmField var session: PostHogConfig? = null
    @JvmField var file: File? = null
    @JvmField var entries: MutableList<String>? = null
    @JvmField var lock: Any? = null

    fun depth(): Int = entries?.size ?: 0
}
