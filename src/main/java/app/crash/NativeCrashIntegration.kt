/*
 * Reports native crashes from earlier runs as $exception events. start proceeds only on API 31+,
 * in the main process, with the user unlocked, when the session config enables native crashes and
 * no other instance holds the companion's registered flag. It then, on a single-thread executor,
 * reads native-crash exit records newer than a stored watermark, decodes each tombstone and
 * captures it with its timestamp shifted by a clock offset stored per pid, and afterwards records
 * this process's offset. It also registers a receiver for system time changes; stop unregisters
 * it, interrupts the executor and clears both started and registered.
 */
package app.crash

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Process
import android.os.UserManager
import com.brimelio.android.BrimeLioAndroidConfig as ReplayOptions
import app.crash.tombstone.TombstoneReader
import com.posthog.PostHogInterface as CrashSink
import app.sdk.ReplayIntegration
import app.tasks.MultiModeReceiver
import app.util.LogUtils
import com.abovevacant.epitaph.wire.TombstoneDecoder
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

public class NativeCrashIntegration(
  private val context: Context,
  private val options: ReplayOptions,
) : ReplayIntegration {
  /**
   * Each start builds a new single-thread executor, so the scan and the offset write run one after
   * the other.
   */
  private val executorFactory: Function0<ExecutorService> = { Executors.newSingleThreadExecutor() }

  private val clock: Function0<Long> = CurrentTimeMillisRef

  @Volatile
  private var started: Boolean = false

  /**
   * Stored by start even when it returns early, so onFlagsChanged can start later.
   */
  private var scope: CrashSink? = null

  private var executor: ExecutorService? = null

  private var timeChangeReceiver: MultiModeReceiver? = null

  /**
   * A false flag changes nothing; a true flag re-reads the session config and starts or stops
   * accordingly.
   */
  override fun onFlagsChanged(enabled: Boolean) {
    if (enabled) {
      val session = this.options.session
      val isRemoteEnabled = session != null && session.enabled && session.config.nativeCrash.enabled
      if (isRemoteEnabled) {
        this.scope?.let { start(it) }
      } else {
        this.stop()
      }
    }
  }

  override fun stop() {
    // stop does nothing when start never got past its checks.
    if (!this.started) {
      return // Already stopped, nothing to do
    }

    // Unregister the time change receiver before the executor is shut down below.
    this.timeChangeReceiver?.let {
      try {
        this.context.unregisterReceiver(it)
      } catch (e: Throwable) {
        LogUtils.logFailure("Unregistering the time change receiver failed: ", e, '.', this.options.logger)
      }
    }
    this.timeChangeReceiver = null

    // captureNativeCrashes checks the interrupt flag between records, so the scan ends at a record
    // boundary.
    this.executor?.shutdownNow() // Interrupt all pending tasks now
    try {
      this.executor?.awaitTermination(1, TimeUnit.SECONDS)
    } catch (_: InterruptedException) {
      // Restores the interrupt status that catching the exception cleared.
      Thread.currentThread().interrupt()
    }

    this.started = false
    // Lets this or another instance register again on a later start.
    registered.set(false)
  }

  /**
   * Records the current offset between the SDK clock and the wall clock for this process.
   */
  internal fun recordClockOffset() {
    try {
      val reader = TombstoneReader(this.context)
      val pid = Process.myPid()

      // Example: SDK clock 10000 and wall clock 9950 give offset 50, later added to crash
      // timestamps of this pid.
      val offset = this.options.clock.now() - this.clock()
      reader.recordOffset(offset, pid)
    } catch (e: Throwable) {
      LogUtils.logFailure("Recording the clock offset failed: ", e, '.', this.options.logger)
    }
  }

  override fun start(sink: CrashSink) {
    // The sink is kept before any check so a later onFlagsChanged can pass it to start.
    this.scope = sink

    // Native crash capture runs on API 31+ only.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      return
    }

    val session = this.options.session
    val isRemoteEnabled = session != null && session.enabled && session.config.nativeCrash.enabled
    if (!isRemoteEnabled) return

    val isMainProcess = Application.getProcessName() ==
      (this.context.applicationInfo.processName ?: this.context.packageName)
    if (!isMainProcess) return

    val userManager = this.context.getSystemService(Context.USER_SERVICE) as? UserManager
    // Returns while the user is locked; if no UserManager is available it proceeds.
    if (userManager != null && !userManager.isUserUnlocked) return

    if (!registered.compareAndSet(false, true)) {
      return
    }
    this.started = true

    try {
      val scope = this.executorFactory.invoke()
      this.executor = scope
      scope.submit(
        Runnable {
          // The scan runs before this process's offset is recorded; the fallback is the current
          // offset computed when the task starts.
          this.captureNativeCrashes(sink, TombstoneReader(this.context), this.options.clock.now() - this.clock())
          this.recordClockOffset()
        },
      )

      // Listen for changes of the system time.
      val receiver = MultiModeReceiver(scope, this)
      val filter = IntentFilter(Intent.ACTION_TIME_CHANGED)
      // On API 33+ the receiver is registered as not exported.
      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
          this.context.registerReceiver(receiver, filter)
        }
        // Set only after a successful registration, so stop unregisters only a registered
        // receiver.
        this.timeChangeReceiver = receiver
      } catch (e: Throwable) {
        LogUtils.logFailure("Registering the time change receiver failed: ", e, '.', this.options.logger)
      }
    } catch (e: Throwable) {
      // Clearing both flags lets a later start retry.
      LogUtils.logFailure("Native crash scan could not be scheduled: ", e, '.', this.options.logger)
      this.started = false
      registered.set(false)
    }
  }

  // Reads the native crash records written since the last captured one and submits each
  // parsed tombstone as an $exception event.
  private fun captureNativeCrashes(sink: CrashSink, offsetStore: TombstoneReader, fallbackOffset: Long) {
    val activityManager = this.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
    val prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    // Defaults to 0, so the first scan takes every native-crash record.
    val lastCapturedAt = prefs.getLong(KEY_LAST_CAPTURED_TIMESTAMP, 0L)

    // pid 0 and maxNum 0 ask for exit records of all processes with no count limit; ascending
    // order lets the watermark move oldest first.
    val records = activityManager.getHistoricalProcessExitReasons(this.context.packageName, 0, 0)
      .filter { it.reason == ApplicationExitInfo.REASON_CRASH_NATIVE && it.timestamp > lastCapturedAt }
      .sortedBy { it.timestamp }
    if (records.isEmpty()) return

    // Split APK directories come first, then the native library, source and data directories,
    // skipping nulls.
    val nativeLibraryDirs = this.context.applicationInfo.let { info ->
      val appDirs = listOfNotNull(info.nativeLibraryDir, info.sourceDir, info.dataDir)
      (info.splitSourceDirs?.toList() ?: emptyList()) + appDirs
    }
    val mapper = TombstoneReader(nativeLibraryDirs)

    var captured = 0
    for ((index, record) in records.withIndex()) {
      if (Thread.currentThread().isInterrupted) return

      val tombstone = try {
        // A missing trace stream, or one over MAX_TOMBSTONE_SIZE, yields null; the record counts
        // as skipped but the watermark still advances.
        record.traceInputStream?.use { input ->
          val buffer = ByteArrayOutputStream()
          val chunk = ByteArray(16384)
          var total = 0
          var bytes: ByteArray? = null
          while (true) {
            val read = input.read(chunk)
            if (read == -1) {
              bytes = buffer.toByteArray()
              break
            }
            total += read
            // Checked before writing, so the buffer never holds more than 16 MiB.
            if (total > MAX_TOMBSTONE_SIZE) {
              this.options.logger.log("Skipping a tombstone larger than $MAX_TOMBSTONE_SIZE bytes.")
              break
            }
            buffer.write(chunk, 0, read)
          }
          bytes
        }
      } catch (e: Throwable) {
        LogUtils.logFailure("Reading a tombstone failed, retrying on the next launch: ", e, '.', this.options.logger)
        // Records already committed stay committed; this record and later ones are read again next
        // launch.
        return // leave lastCapturedTimestamp untouched
      }

      val properties = tombstone?.let {
        try {
          // Decoding or mapping failures skip the record without stopping the scan.
          mapper.parse(TombstoneDecoder.decode(it))
        } catch (e: Throwable) {
          LogUtils.logFailure("Skipping a tombstone that could not be parsed: ", e, '.', this.options.logger)
          null
        }
      }
      if (properties != null) {
        // Use the offset recorded for the crashed process, falling back to the current one.
        val offset = offsetStore.readOffsets().lastOrNull { it.first == record.pid }?.second ?: fallbackOffset
        val timestamp = Date(record.timestamp + offset)
        sink.capture("\$exception", properties = properties, timestamp = timestamp)
        captured += 1
      }

      // Advance the watermark unless the next record shares this record's timestamp.
      val lastOfBatch = index == records.size - 1
      val nextSkipped = !lastOfBatch && records[index + 1].timestamp == record.timestamp
      if (!nextSkipped) {
        // commit writes synchronously, so the watermark is stored before the next record is read.
        prefs.edit().putLong(KEY_LAST_CAPTURED_TIMESTAMP, record.timestamp).commit()
      }
    }
    // The skipped count covers missing, oversized and unparseable tombstones; early returns log
    // nothing.
    this.options.logger.log(
      "Captured " +
        captured +
        " native crash record(s) from previous runs (" +
        (records.size - captured) +
        " record(s) skipped without a readable tombstone).",
    )
  }

  internal companion object {
    private const val PREFS_NAME: String = "brimelio-native-crash"

    private const val KEY_LAST_CAPTURED_TIMESTAMP: String = "lastCapturedTimestamp"

    /**
     * 16 MiB cap on one tombstone read.
     */
    private const val MAX_TOMBSTONE_SIZE: Int = 16 * 1024 * 1024

    // Guards against double-registration across multiple NativeCrashIntegration instances.
    internal val registered: AtomicBoolean = AtomicBoolean(false)
  }
}
