// Stand-in for the state of ExoPlayer's SntpClient as its NTP load task uses it (private in the served
// ExoPlayer, read and written here by reflection): the locks, whether the offset is known, the offset, and the
// NTP query that loads it.
package clock

import com.google.android.exoplayer2.util.SntpClient

object TimeSync {
    private fun field(name: String) = SntpClient::class.java.getDeclaredField(name).apply { isAccessible = true }

    val lock: Any = field("loaderLock").get(null)
    val valueLock: Any = field("valueLock").get(null)

    var isInitialized: Boolean
        get() = SntpClient.isInitialized()
        set(value) = field("isInitialized").setBoolean(null, value)

    var offsetMs: Long
        get() = SntpClient.getElapsedRealtimeOffsetMs()
        set(value) = field("elapsedRealtimeOffsetMs").setLong(null, value)

    fun loadOffsetMs(): Long =
        SntpClient::class.java.getDeclaredMethod("loadNtpTimeOffsetMs").apply { isAccessible = true }.invoke(null) as Long
}
