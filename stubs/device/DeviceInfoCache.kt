// Stand-in for two minified library classes the tree names device.DeviceInfoCache: a cache that
// ComponentHandler.buildDebugMeta takes, and ExoPlayer RTSP's RtpUtils (package-private in the served ExoPlayer):
// the data spec of the local UDP port an RTP channel listens on.
package device

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec

class DeviceInfoCache {
    companion object {
        @JvmStatic
        fun forPort(port: Int) = DataSpec(Uri.parse("rtp://0.0.0.0:$port"))
    }
}
