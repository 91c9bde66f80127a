/*
 * ReceiverCallback is a function reference whose invoke uses the receiver bound through
 * FunctionReferenceImpl as its subject and picks an action by kind. Kind 0 returns the network
 * connection state and kind 1 returns the current time in milliseconds. Kind 2, and any other
 * kind, calls perform on a PendingAction and returns Unit.
 */
package app.brimelio.callbacks

import actions.PendingAction
import app.bridge2.BridgeCore as FlutterBridge
import kotlin.jvm.internal.FunctionReferenceImpl
import com.posthog.internal.PostHogNetworkStatus as NetworkStatus

class ReceiverCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val status = receiver as NetworkStatus
            status.isConnected()
        }

        1 -> {
            val client = receiver as FlutterBridge

            val scope = client.config

            val supervisor = scope?.dateProvider

            // A configured date provider takes precedence over the system clock. The branch falls
            // back to System.currentTimeMillis when either the config or its provider is null.
            if (scope != null && supervisor != null) {
                supervisor.currentTimeMillis()
            } else {
                System.currentTimeMillis()
            }
        }

        2 -> {
            val manager = receiver as PendingAction

            manager.perform()
            Unit
        }

        else -> {
            val logger = receiver as PendingAction

            logger.perform()
            Unit
        }
    }
}
