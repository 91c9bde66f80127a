// Stand-in for the analytics/surveys SDK's native-crash helpers of its Android part (not served): the
// clock-offset store (SDK clock minus wall clock per process id, in the integration's preferences) and the
// tombstone parser that turns a decoded tombstone into the properties of an $exception event.
package app.crash.tombstone

import android.content.Context
import com.abovevacant.epitaph.core.Tombstone

class TombstoneReader private constructor(private val context: Context?, private val libraryDirs: List<String>) {
    constructor(context: Context) : this(context, emptyList())

    constructor(libraryDirs: List<String>) : this(null, libraryDirs)

    private val prefs get() = context!!.getSharedPreferences("brimelio-native-crash", Context.MODE_PRIVATE)

    /** Keeps the offsets of the last [KEPT] processes, oldest first. */
    fun recordOffset(offset: Long, pid: Int) {
        val kept = readOffsets().filter { it.first != pid }.takeLast(KEPT - 1) + (pid to offset)
        prefs.edit().putString(KEY, kept.joinToString(",") { "${it.first}:${it.second}" }).commit()
    }

    fun readOffsets(): List<Pair<Int, Long>> = prefs.getString(KEY, "")!!.split(',').filter { it.isNotEmpty() }
        .map { it.substringBefore(':').toInt() to it.substringAfter(':').toLong() }

    /** The crashing thread's frames, innermost last; frames of the app's own libraries are in-app. */
    fun parse(tombstone: Tombstone): Map<String, Any> {
        val signal = tombstone.signal
        val frames = tombstone.threads[tombstone.tid]?.backtrace.orEmpty().map { frame ->
            mapOf(
                "platform" to "native",
                "instruction_addr" to "0x%x".format(frame.pc),
                "function" to frame.functionName,
                "module" to frame.fileName,
                "in_app" to libraryDirs.any { frame.fileName?.startsWith(it) == true },
            )
        }.asReversed()
        val type = signal?.name ?: "native crash"
        val value = tombstone.abortMessage?.takeIf { it.isNotEmpty() }
            ?: "Fatal signal $type (${signal?.number}), code ${signal?.codeName}"
        val exception = mapOf(
            "type" to type,
            "value" to value,
            "mechanism" to mapOf("type" to "signalhandler", "handled" to false),
            "stacktrace" to mapOf("type" to "raw", "frames" to frames),
        )
        return mapOf("\$exception_level" to "fatal", "\$exception_list" to listOf(exception))
    }

    private companion object {
        const val KEY = "clockOffsets"
        const val KEPT = 8
    }
}
