// Stand-ins for media3 RTSP's package-private RTP data channels: a channel factory, a channel, the UDP channel
// (a UDP data source with the RTCP channel paired with it) and the fallback factory.
package rtp

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.UdpDataSource

interface DataChannel : DataSource

interface DataChannelFactory {
    fun createSampleStreams(index: Int): DataChannel

    fun createParserFactory(): DataChannelFactory
}

class UdpDataChannel(@JvmField val dataSource: UdpDataSource = UdpDataSource(8000)) : DataChannel, DataSource by dataSource {
    @JvmField var rtcpChannel: UdpDataChannel? = null

    fun getLocalPort(): Int = dataSource.localPort
}

/** The factory used when UDP fails: it opens the channels the same way again. */
class FallbackChannelFactory : DataChannelFactory {
    override fun createSampleStreams(index: Int): DataChannel = UdpDataChannel().also { it.dataSource.open(device.DeviceInfoCache.forPort(0)) }

    override fun createParserFactory(): DataChannelFactory = this
}
