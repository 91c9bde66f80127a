// Stand-in for media3's package-private RtpUtils: the data spec of an incoming RTP stream on a local port.
package device

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec

object DeviceInfoCache {
    @JvmStatic
    fun forPort(port: Int): DataSpec = DataSpec(Uri.parse("rtp://0.0.0.0:$port"))
}
