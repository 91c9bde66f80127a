// Stand-in for ExoPlayer's SntpClient state (its locks, flag and offset are private there): the offset of the
// device clock from network time, loaded once.
package clock

import com.google.android.exoplayer2.util.SntpClient

object TimeSync {
    @JvmField val lock = Any()
    @JvmField val valueLock = Any()
    @JvmField var isInitialized = false
    @JvmField var offsetMs = 0L

    @JvmStatic
    fun loadOffsetMs(): Long {
        val ready = java.util.concurrent.CountDownLatch(1)
        var failure: java.io.IOException? = null
        SntpClient.initialize(null, object : SntpClient.InitializationCallback {
            override fun onInitialized() = ready.countDown()

            override fun onInitializationFailed(error: java.io.IOException) {
                failure = error
                ready.countDown()
            }
        })
        ready.await()
        failure?.let { throw it }
        return SntpClient.getElapsedRealtimeOffsetMs()
    }
}
