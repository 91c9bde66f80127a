/*
 * Fetches an avatar by event name, optionally from cache, and forwards download progress to the
 * listener. It answers the Flutter call with the avatar's id and whether it came from cache.
 */
package app.avatar

import avatar.assets.AvatarManager
import avatar.assets.DownloadState
import errors.toErrorCode
import io.flutter.plugin.common.MethodChannel
import progress.ProgressSink

class GetEventCall(
    private val eventName: String,
    private val fromCache: Boolean,
    private val result: MethodChannel.Result,
    private val listener: ProgressSink,
) {
    suspend fun invoke() {
        try {
            // The listener is wrapped in DispatchFunction and cast to the DownloadState callback
            // that fetchAvatar expects.
            val streamResult = AvatarManager.fetchAvatar(
                eventName, fromCache, DispatchFunction(0, listener) as (DownloadState) -> Unit
            )

            result.success(
                mapOf(
                    "id" to streamResult.id,
                    "isFromCache" to streamResult.isFromCache,
                )
            )

        } catch (e: AvatarException) {
            // AvatarException is caught first so that its own code is mapped to an error code.
            result.error(e.code.toErrorCode(), e.message, null)
        } catch (e: Exception) {
            result.error("OPERATION_FAILED", e.message, null)
        }
    }
}
