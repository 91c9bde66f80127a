/*
 * Holds a replay queue's endpoint, codec hooks, lifecycle callbacks and retriable-status check;
 * log defaults to a no-op and afterSend to null.
 */
package featureflags

internal class ReplayQueueConfig(
    val apiKey: String,
    val host: String,
    val serialize: (Any?) -> Any?,
    val deserialize: (Any?) -> Any?,
    val onSuccess: (Any?) -> Any?,
    val onFailure: (Any?) -> Any?,
    val onRetry: (Any?, Any?) -> Any?,
    val onStart: (Any?) -> Any?,
    val onDrop: (Any?) -> Any?,
    val onComplete: (Any?) -> Any?,
    val isRetriableStatusCode: (Int) -> Boolean,
    val log: (Any?) -> Any? = {},
    val afterSend: ((Any?, Any?) -> Any?)? = null,
)
