/*
 * Removes the avatar stored under the given key and reports success or failure back to Flutter.
 */
package app.avatar

import avatar.assets.AvatarManager
import io.flutter.plugin.common.MethodChannel

class ClearEventsCall(
    private val key: String,
    private val result: MethodChannel.Result,
) {
    suspend fun invoke() {
        try {
            val manager = AvatarManager
            manager.clearAvatar(key)
            result.success(null)
        } catch (e: Exception) {
            // Any exception becomes OPERATION_FAILED, carrying its message.
            result.error("OPERATION_FAILED", e.message, null)
        }
    }
}
