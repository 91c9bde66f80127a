/*
 * Maps monotonic elapsedRealtime readings onto a server time base. init stores the host, runs
 * calibrate on the calling thread, then starts one background loop that recalibrates every
 * CLOCK_CALIBRATION_INTERVAL_MS. Each round takes up to three request samples, keeps the one with
 * the smallest net round trip and, under the object's monitor, replaces the server, wall and
 * monotonic baselines that toServerTime and toServerTimeOrNull read. Callbacks in pendingCallbacks
 * run once, after the first calibration, whether or not it reached the server.
 */
package app.avatar

import android.os.SystemClock
import android.util.Log
import app.net.ApiClient
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Singleton für globale Zeitbasis.
// Initialer Kalibrierungslauf beim SDK-Init sowie periodische Kalibrierung,
// um Drift zwischen Client- und Server-Uhr zu kompensieren.
internal object ClockSync {
    /**
     * Set when the first calibration ends, with or without a server sample; nothing here resets
     * it.
     */
    @JvmField @Volatile internal var calibrated = false
    @JvmField internal var wallClockBaseMs: Long = System.currentTimeMillis()
    /**
     * Monotonic instant paired with the baselines; conversions add the distance from it.
     */
    @JvmField internal var monoBaseMs: Long = SystemClock.elapsedRealtime()
    /**
     * Server time estimated at monoBaseMs; null until a sample succeeds, and null again if the
     * first calibration got none.
     */
    private var serverTime: Long? = null
    /**
     * An overlapping calibrate call returns at once instead of sampling in parallel.
     */
    private val calibrating = AtomicBoolean(false)
    private var calibrationJob: Job? = null
    private var host: String = ""
    private var sdkVersion: String = ""
    internal val pendingCallbacks: MutableList<() -> Unit> = ArrayList()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private data class ClockSample(val rttNet: Double, val serverBase: Long, val monoAtCalibrate: Long, val localBase: Long)

    /**
     * Any exception, or a response without timeSync, gives null. Example: t1=1000, t4=1200,
     * serverReceive=5000, serverSend=5040 gives rtt 200, rttNet 160 and serverBase 5040+80=5120,
     * taking the reply leg as half the net round trip.
     */
    private fun sampleServerTime(): ClockSample? = try {
        var t4 = 0L
        var wallAtReceive = 0L
        val t1 = SystemClock.elapsedRealtime()
        val ts = ApiClient.fetch(host, sdkVersion) {
            t4 = SystemClock.elapsedRealtime()
            wallAtReceive = System.currentTimeMillis()
        }.timeSync
        ts?.let {
            val rtt = (t4 - t1).toDouble()
            val serverSend = it.serverSendMs.toDouble()
            // Round-trip minus the server's processing time.
            val rttNet = rtt - (serverSend - it.serverReceiveMs)
            ClockSample(maxOf(0.0, rttNet), (rttNet / 2.0 + serverSend).roundToLong(), t4, wallAtReceive)
        }
    } catch (e: Throwable) { null }

    internal fun calibrate() {
        if (!calibrating.compareAndSet(false, true)) return
        try {
            // Failed samples are dropped, so the list holds zero to three entries.
            val wallSamples = (1..3).mapNotNull { sampleServerTime() }
            SystemClock.elapsedRealtime()
            if (wallSamples.isNotEmpty()) {
                // The smallest net round trip leaves the least room for error in the
                // half-round-trip estimate.
                val best = wallSamples.minBy { it.rttNet }
                // Read before the update so callbacks fire only when this round is the first
                // calibration.
                val wasBootstrap = !calibrated
                synchronized(this) {
                    serverTime = best.serverBase
                    wallClockBaseMs = best.localBase
                    monoBaseMs = best.monoAtCalibrate
                    calibrated = true
                }
                if (wasBootstrap) runPendingCallbacks()
                AvatarLogger.trackMetric("time_calibrated", best.rttNet.roundToLong().toDouble(), mapOf("has_server" to BoolValue(true)))
            } else {
                // Recalibration failed. If we already calibrated once, leave the previous
                // baseline in place.
                if (calibrated) {
                    Log.i("ClockSync", "recalibrate got no server time, keeping previous baseline")
                    // The finally block still clears the calibrating flag on this return.
                    return
                }
                // Erste Kalibrierung fehlgeschlagen: keine Baseline vorhanden, daher
                // System.currentTimeMillis() als Wall-Clock-Baseline verwenden.
                synchronized(this) {
                    // Without a server time, toServerTime uses the wall clock plus elapsed
                    // monotonic time and toServerTimeOrNull returns null.
                    wallClockBaseMs = System.currentTimeMillis()
                    monoBaseMs = SystemClock.elapsedRealtime()
                    serverTime = null
                    calibrated = true
                }
                // Later rounds see calibrated set and skip runPendingCallbacks, so queued
                // callbacks must be released here.
                runPendingCallbacks()
                AvatarLogger.record(LogLevel.ALL, "time_calibrated", arrayOf("has_server" to "false"), false)
            }
        } catch (e: Throwable) {
            // Errors are only logged; whatever baselines were set before the failure stay.
            Log.w("ClockSync", "calibrate failed: ${e.message}")
        } finally {
            calibrating.set(false)
        }
    }

    /**
     * Copies and clears the list under the lock, then runs callbacks outside it; a throwing
     * callback does not stop the rest.
     */
    private fun runPendingCallbacks() {
        val callbacks: List<() -> Unit>
        synchronized(this) {
            callbacks = pendingCallbacks.toList()
            pendingCallbacks.clear()
        }
        for (cb in callbacks) {
            try { cb() } catch (e: Throwable) { /* isolated */ }
        }
    }

    /**
     * Example: serverTime 5120, monoBaseMs 50000, monoMs 50300 gives 5420.
     */
    fun toServerTime(monoMs: Long): Long = synchronized(this) {
        val delta = monoMs - monoBaseMs
        (serverTime ?: wallClockBaseMs) + delta
    }

    fun toServerTimeOrNull(monoMs: Long): Long? = synchronized(this) {
        val st = serverTime ?: return@synchronized null
        return@synchronized st + (monoMs - monoBaseMs)
    }

    fun init(host: String) {
        this.host = host
        this.sdkVersion = "1.3.7-beta.1"
        // Blocks the caller for up to three network requests.
        calibrate()
        synchronized(this) {
            // Repeated init calls update the host and recalibrate but start no second loop.
            if (calibrationJob == null) {
                calibrationJob = scope.launch {
                    // calibrate catches its own errors, so a failed round does not end this loop.
                    while (true) {
                        delay(TimeConstants.CLOCK_CALIBRATION_INTERVAL_MS)
                        calibrate()
                    }
                }
            }
        }
    }
}
