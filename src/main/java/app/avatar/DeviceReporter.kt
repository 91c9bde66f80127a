package app.avatar

import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean

/** Logs the device's make, model, SoC, OS and CPU once per process. */
internal object DeviceReporter {
    private val reported = AtomicBoolean(false)

    fun reportOnce() {
        // compareAndSet lets only the first caller through, even when several threads call at
        // once.
        if (!reported.compareAndSet(false, true)) return
        // Build.SOC_MODEL exists only from API 31. Reading it on older releases throws, and the
        // hardware name is used instead.
        val soc = try { Build.SOC_MODEL } catch (_: Throwable) { Build.HARDWARE }
        AvatarLogger.record(
            LogLevel.ALL, "device_info",
            arrayOf(
                "device_manufacturer" to Build.MANUFACTURER,
                "device_model" to Build.MODEL,
                "soc" to soc,
                "os_version" to Build.VERSION.RELEASE,
                "api_level" to Build.VERSION.SDK_INT.toString(),
                "cpu_cores" to Runtime.getRuntime().availableProcessors().toString(),
            ),
            false
        )
    }
}
