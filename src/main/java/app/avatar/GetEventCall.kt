package app.avatar

import avatar.assets.AvatarManager
import channel.CallListener
import errors.toErrorCode
import io.flutter.plugin.common.MethodChannel

class GetEventCall(
    private val eventName: String,
    private val fromCache: Boolean,
    private val result: MethodChannel.Result,
    private val listener: CallListener,
) {
    suspend fun invoke() {
        try {
            val streamResult = AvatarManager.fetchAvatar(
                eventName, fromCache, DispatchFunction(listener)
            )

            // The "isFromCache" key carries streamResult.ended, not the fromCache argument.
            result.success(
                mapOf(
                    "id" to streamResult.sessionId,
                    "isFromCache" to streamResult.ended,
                )
            )

        } catch (e: AvatarException) {
            // AvatarException is caught first so its typed error code reaches the channel instead
            // of the generic one.
            result.error(e.errorType.toErrorCode(), e.errorMessage, null)
        } catch (e: Exception) {
            // Any other exception reports OPERATION_FAILED with its message, so the result is
            // always answered exactly once.
            result.error("OPERATION_FAILED", e.message, null)
        }
    }
}
