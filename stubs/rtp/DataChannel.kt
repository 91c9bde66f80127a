// Stand-ins for ExoPlayer RTSP's RTP data channels (package-private in the served ExoPlayer): a channel over a
// UDP data source with its paired RTCP channel, the factory that opens them, and the fallback factory the
// tree names FallbackChannelFactory (TCP-interleaved channels, which nothing here opens).
package rtp

import com.google.android.exoplayer2.upstream.UdpDataSource

interface DataChannel

interface DataChannelFactory {
    fun createSampleStreams(index: Int): DataChannel

    fun createParserFactory(): DataChannelFactory
}

class UdpDataChannel : DataChannel {
    @JvmField val dataSource = UdpDataSource()
    @JvmField var rtcpChannel: UdpDataChannel? = null

    fun getLocalPort(): Int = dataSource.localPort
}

class FallbackChannelFactory : DataChannelFactory {
    /**
     * Creating a channel always throws here, where ExoPlayer's fallback factory opens a
     * TCP-interleaved channel.
     */
    override fun createSampleStreams(index: Int): DataChannel = throw UnsupportedOperationException("interleaved RTP")

    override fun createParserFactory(): DataChannelFactory = this
}
