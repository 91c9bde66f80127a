/*
 * Two suspend loops guard a ConnectionState. The connect watchdog waits up to 15 seconds for the
 * connection, and on a timeout or error it sets fallback mode, logs the failure, clears the socket
 * and reports a Failed state. The heartbeat checks the shared webSocket field every 3 seconds and
 * calls disconnect after three missing checks in a row. The heartbeat uses the session's
 * connectAttempt field as its failure counter.
 */
package app.avatar

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class WebSocketWatchdog(
    private val session: ConnectionState,
) {
    /** Waits up to 15 s for the connection; on timeout enters fallback mode and reports the failure. */
    suspend fun watchConnectTimeout() {
        try {
            // A null result is read as a timeout.
            val ok = withTimeoutOrNull(15000L) {
                session.awaitConnected()
            }
            if (ok == null) {
                session.fallbackMode = true
                AvatarLogger.warn(
                    "Network",
                    "WebSocket connection timeout (15000ms) - entering fallback mode"
                )
                AvatarLogger.record(
                    LogLevel.WARNING,
                    "websocket_connection_timeout",
                    arrayOf(
                        "avatar_id" to session.getAvatarId(),
                        "description" to "Connection timeout after 15000ms",
                    ),
                    false,
                )
                ConnectionState.recordConnectClosed(
                    session,
                    "timeout",
                    null,
                    "Connection timeout after 15000ms",
                )
                // The pending socket is cancelled and cleared before Failed is reported, so
                // listeners never see a stale socket.
                session.webSocket?.cancel()
                session.webSocket = null
                session.callbacks.onConnectionStateChanged?.invoke(Failed(Exception("Connection timeout")))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic handler below does not swallow coroutine
            // cancellation; the timeout itself returns null and does not reach here.
            throw e
        } catch (e: Exception) {
            // Any other failure while waiting is handled like a timeout: fallback mode is set and
            // Failed is reported with that exception.
            session.fallbackMode = true
            session.callbacks.onConnectionStateChanged?.invoke(Failed(e))
            AvatarLogger.record(
                LogLevel.ERROR,
                "websocket_closed_abnormally",
                arrayOf("description" to e.toString(), "connection_id" to session.connectionId),
                false
            )
            AvatarLogger.error("Network", "Error in websocket connection, ${e.message}", e)
        }
    }

    /** Checks the socket every 3 s and disconnects after 3 consecutive failures. */
    suspend fun heartbeat() {
        while (true) {
            // The delay comes first, so the first check happens 3 seconds after the heartbeat
            // starts.
            delay(3000L)
            val webSocket = session.webSocket
            if (webSocket != null) {
                // Any check that finds a socket clears the count; for example null, null, present
                // gives 1, 2, then 0.
                session.connectAttempt = 0
            } else {
                session.connectAttempt++
                AvatarLogger.warn(
                    "Network",
                    "Heartbeat failed (count: ${session.connectAttempt})"
                )
                // Three straight misses mean about 9 seconds with no socket.
                if (session.connectAttempt >= 3) {
                    AvatarLogger.record(
                        LogLevel.WARNING,
                        "heartbeat_failed",
                        arrayOf(
                            "connection_id" to session.connectionId,
                            "description" to "Heartbeat failed ${session.connectAttempt} consecutive times",
                        ),
                        false
                    )
                    // The count is reset before disconnecting so a heartbeat started later begins
                    // at zero.
                    session.connectAttempt = 0
                    AvatarLogger.warn(
                        "Network",
                        "Heartbeat failed 3 times, disconnecting"
                    )
                    session.disconnect()
                    // After disconnecting, the loop ends for good.
                    return
                }
            }
        }
    }
}
