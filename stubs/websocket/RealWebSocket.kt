// Stands in for OkHttp's RealWebSocket state the tree reaches (private in OkHttp 4: its extensions and
// message queue): the upgrade check, failure, close and the reader/writer start. Messages are only queued.
package websocket

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.connection.Exchange
import okhttp3.internal.ws.WebSocketExtensions
import okio.ByteString
import java.net.ProtocolException

class RealWebSocket(private val originalRequest: Request, @JvmField val listener: WebSocketListener) : WebSocket {
    @JvmField var extensions: WebSocketExtensions? = null
    @JvmField val messageAndCloseQueue = ArrayDeque<Any>()
    @JvmField var failed = false
    @JvmField var name: String? = null

    fun checkUpgradeSuccess(response: Response, exchange: Exchange?) {
        if (response.code != 101) {
            throw ProtocolException("Expected HTTP 101 response but was '${response.code} ${response.message}'")
        }
        if (exchange == null) throw ProtocolException("Web Socket exchange missing: bad interceptor?")
    }

    fun failWebSocket(e: Exception, response: Response?) {
        if (failed) return
        failed = true
        messageAndCloseQueue.clear()
        listener.onFailure(this, e, response)
    }

    fun initReaderAndWriter(name: String, streams: okhttp3.internal.ws.RealWebSocket.Streams) {
        this.name = name
    }

    fun loopReader() {}

    override fun request(): Request = originalRequest

    /**
     * Counts queued items, whereas OkHttp gives the byte size of queued messages.
     */
    override fun queueSize(): Long = messageAndCloseQueue.size.toLong()

    override fun send(text: String): Boolean = !failed && messageAndCloseQueue.add(text)

    override fun send(bytes: ByteString): Boolean = !failed && messageAndCloseQueue.add(bytes)

    override fun close(code: Int, reason: String?): Boolean = !failed && messageAndCloseQueue.add(code to reason)

    override fun cancel() {
        failed = true
    }
}
