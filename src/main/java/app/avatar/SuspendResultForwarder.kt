package app.avatar

import io.flutter.plugin.common.a_2

/**
 * Passes the result of [AvatarConfig.checkDeviceSupport] to the channel result.
 */
class SuspendResultForwarder(
    private val result: a_2,
) {
    /**
     * Suspends until the device check completes, then sends the map to the channel.
     */
    suspend fun run() {
        val map = AvatarConfig.checkDeviceSupport()
        result.a(map)
    }
}
