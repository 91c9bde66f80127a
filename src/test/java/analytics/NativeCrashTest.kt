package analytics

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.Intent
import android.os.Process
import app.crash.NativeCrashIntegration
import app.crash.tombstone.TombstoneReader
import com.brimelio.android.BrimeLioAndroidConfig
import com.brimelio.android.BrimeLioAndroidConfig.RemoteSession
import com.google.protobuf.CodedOutputStream
import com.posthog.PostHogInterface
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

@RunWith(RobolectricTestRunner::class)
class NativeCrashTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The integration scans in the background (the tests poll for it), so captures are collected
     * into a synchronized list.
     */
    private val captured = Collections.synchronizedList(ArrayList<Pair<Map<*, *>, Date>>())
    /**
     * Every PostHogInterface call returns null; only "$exception" captures are kept, as their
     * properties (argument 2) and timestamp (argument 6).
     */
    private val sink = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PostHogInterface::class.java)) { _, method, args ->
        if (method.name == "capture" && args[0] == "\$exception") captured.add(args[2] as Map<*, *> to args[6] as Date)
        null
    } as PostHogInterface
    /**
     * Instances are kept so each one is stopped after the test, even when an assertion fails
     * first.
     */
    private val started = ArrayList<NativeCrashIntegration>()

    @After
    fun stopAll() = started.forEach { it.stop() }

    private fun options(enabled: Boolean) = BrimeLioAndroidConfig("key", "http://127.0.0.1").apply {
        session = RemoteSession(true, RemoteSession.Config(RemoteSession.Feature(enabled)))
        // The SDK clock runs 5000 ms ahead of system time, so this process's clock offset is about
        // 5000 ms (checked within 1000 ms below).
        clock = BrimeLioAndroidConfig.Clock { System.currentTimeMillis() + 5000 }
    }

    private fun integration(options: BrimeLioAndroidConfig) = NativeCrashIntegration(context, options).also { started.add(it) }

    private fun message(build: CodedOutputStream.() -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        // flush() is needed because CodedOutputStream buffers writes; without it the returned
        // bytes can be short or empty.
        CodedOutputStream.newInstance(bytes).apply(build).flush()
        return bytes.toByteArray()
    }

    /** A tombstone (tombstone.proto) of a SIGSEGV in thread [pid] with one frame in the app's data directory. */
    private fun tombstone(pid: Int): ByteArray {
        // The library path lies under the app's data directory, which is why this frame is
        // reported with in_app true.
        val frame = message { writeUInt64(2, 0x1234); writeString(4, "render"); writeString(6, context.applicationInfo.dataDir + "/lib/libandroidsdk.so") }
        val thread = message { writeInt32(1, pid); writeString(2, "main"); writeByteArray(4, frame) }
        val signal = message { writeInt32(1, 11); writeString(2, "SIGSEGV"); writeInt32(3, 1); writeString(4, "SEGV_MAPERR") }
        return message {
            writeUInt32(5, pid); writeUInt32(6, pid); writeByteArray(10, signal)
            writeByteArray(16, message { writeUInt32(1, pid); writeByteArray(2, thread) })
        }
    }

    /**
     * By default this is a native crash carrying a tombstone; trace = null adds an exit with no
     * trace stream.
     */
    private fun exit(pid: Int, timestamp: Long, reason: Int = ApplicationExitInfo.REASON_CRASH_NATIVE, trace: ByteArray? = tombstone(pid)) {
        val info = ApplicationExitInfoBuilder.newBuilder().setProcessName(context.packageName).setPid(pid).setReason(reason)
            .setTimestamp(timestamp).setTraceInputStream(trace?.let { ByteArrayInputStream(it) }).build()
        shadowOf(context.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(info)
    }

    private val prefs get() = context.getSharedPreferences("brimelio-native-crash", Context.MODE_PRIVATE)

    /**
     * Polls for up to 5 s until an offset for this pid is stored, then returns; past the deadline
     * check() throws IllegalStateException.
     */
    private fun awaitOffsetRecorded() {
        val deadline = System.currentTimeMillis() + 5000
        while (TombstoneReader(context).readOffsets().none { it.first == Process.myPid() }) {
            check(System.currentTimeMillis() < deadline) { "no clock offset recorded" }
            Thread.sleep(10)
        }
    }

    @Test
    fun startCapturesEachNewNativeCrashOnceWithItsProcessClockOffset() {
        // Exits at or before this timestamp count as already captured, so pid 99 at 500 is
        // skipped.
        prefs.edit().putLong("lastCapturedTimestamp", 800).commit()
        // Stores offset -2000 for pid 100, so its crash at 1000 is reported at 1000 - 2000 =
        // -1000.
        TombstoneReader(context).recordOffset(-2000, 100)
        exit(99, 500)
        exit(100, 1000)
        // Pid 101 has no stored offset, so it takes this process's offset: 2000 + 5000 = 7000.
        exit(101, 2000)
        // An exit with no trace is not captured.
        exit(102, 2000, trace = null)
        // An ANR is not a native crash and is not captured.
        exit(103, 3000, reason = ApplicationExitInfo.REASON_ANR)

        val integration = integration(options(true))
        integration.start(sink)
        awaitOffsetRecorded()
        // While started, the integration listens for ACTION_TIME_CHANGED; stop() unregisters that
        // receiver.
        assertTrue(shadowOf(context).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_TIME_CHANGED) })
        integration.stop()
        assertFalse(shadowOf(context).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_TIME_CHANGED) })

        assertEquals(listOf(-1000L), captured.take(1).map { it.second.time })
        // the crash of a process with no recorded offset takes this process's SDK clock offset (5 s)
        assertEquals(7000.0, captured[1].second.time.toDouble(), 1000.0)
        // Only pids 100 and 101 are captured.
        assertEquals(2, captured.size)
        val exception = (captured[0].first["\$exception_list"] as List<*>)[0] as Map<*, *>
        assertEquals("SIGSEGV", exception["type"])
        val frame = ((exception["stacktrace"] as Map<*, *>)["frames"] as List<*>)[0] as Map<*, *>
        assertEquals(listOf("0x1234", "render", true), listOf(frame["instruction_addr"], frame["function"], frame["in_app"]))
        // The last captured timestamp moves to the newest captured exit, 2000.
        assertEquals(2000L, prefs.getLong("lastCapturedTimestamp", 0))
        assertEquals(5000.0, TombstoneReader(context).readOffsets().last { it.first == Process.myPid() }.second.toDouble(), 1000.0)

        TombstoneReader(context).recordOffset(0, Process.myPid() + 1)
        val again = integration(options(true))
        again.start(sink)
        awaitOffsetRecorded()
        again.stop()
        // No stored exit is later than 2000, so the second instance captures nothing more.
        assertEquals(2, captured.size)
    }

    @Test
    fun flagsStartTheStoredSinkOrStopAndOnlyOneInstanceScans() {
        exit(200, 1000)
        // Error tracking is off, so start() only keeps the sink and does not scan.
        val options = options(false)
        val integration = integration(options)
        integration.start(sink)
        integration.onFlagsChanged(false)
        options.session = RemoteSession(true, RemoteSession.Config(RemoteSession.Feature(true)))
        // Turning the feature on scans with the sink that start() kept.
        integration.onFlagsChanged(true)
        // A second enabled instance does not scan again, so the crash of pid 200 is captured once.
        integration(options(true)).start(sink)
        awaitOffsetRecorded()
        assertEquals(1, captured.size)

        options.session = null
        integration.onFlagsChanged(true)
        // registered is shared by all instances; clearing the session stops the integration and
        // clears it.
        assertFalse(NativeCrashIntegration.registered.get())
    }
}
