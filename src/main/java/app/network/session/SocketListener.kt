package app.network.session

import ai.vallavex.jalrodor.model.driveningress.v2.Message
import app.avatar.AvatarLogger
import app.avatar.ConnectionState
import app.avatar.LogLevel
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * The driving socket's listener (kind 2, target the session's ConnectionState): open, close and
 * failure go to the session handlers of ProxyHandler; each binary message is one protobuf
 * Message, parsed and handed to ConnectionState.handleMessage.
 */
class SocketListener(kind: Int, private val target: Any) : WebSocketListener() {
    private val handler = ProxyHandler(kind, target)

    override fun onOpen(webSocket: WebSocket, response: Response) = handler.handleOpen(webSocket, response)

    /**
     * Text frames are not overridden, and WebSocketListener's default for them does nothing.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        val client = target as ConnectionState
        // Messages from a socket that has been replaced are dropped, as the other callbacks do.
        if (webSocket != client.webSocket) return
        // A frame that is not a valid Message is logged at WARNING and dropped. Only Exception is
        // caught, so an Error from parsing propagates.
        val message = try {
            Message.parseFrom(bytes.toByteArray())
        } catch (e: Exception) {
            AvatarLogger.record(
                LogLevel.WARNING, "ws_message_handle_failed",
                arrayOf("connection_id" to client.connectionId, "stage" to "parse", "description" to e.toString()),
                true
            )
            return
        }
        // OkHttp calls this on its reader thread, one message at a time in arrival order.
        client.handleMessage(message)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = handler.handleClosing(webSocket, code, reason)

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = handler.handleClosed(webSocket, code, reason)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = handler.handleFailure(webSocket, t, response)
}
