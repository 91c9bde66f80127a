package app.avatar

import io.flutter.plugin.common.MethodChannel

/**
 * Passes the result of [AvatarConfig.checkDeviceSupport] to the channel result.
 */
class SuspendResultForwarder(
    private val result: MethodChannel.Result,
) {
    /**
     * Suspends until the device check completes, then sends the map to the channel.
     */
    suspend fun run() {
        val map = AvatarSdk.checkDeviceSupport()
        result.success(map)
    }
}
