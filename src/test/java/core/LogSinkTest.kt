package core

import app.avatar.HeartbeatLoop
import app.logging.LogEntry
import app.logging.LogSink
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LogSinkTest {
    @Test
    fun queuedEntriesGoToRotatingJsonlFilesOfWhichFiveAreKept() {
        val dir = Files.createTempDirectory("logs").toFile()
        // Five older log files, oldest first.
        val old = (1..5).map { i -> File(dir, "logs_$i.jsonl").apply { writeText("{}\n"); setLastModified(1_000L * i) } }
        // LogSink is shared between tests, so each one sets its own directory.
        LogSink.logDir = dir
        // 1150 entries fill one file of 1000 lines and start another with 150.
        repeat(1150) { i -> LogSink.pending.offer(LogEntry("info", i.toLong(), "m$i", mapOf("tag" to "T", "n" to null))) }
        runBlocking {
            // One pass writes at most 200 entries; the pause keeps the two new files' names apart.
            while (LogSink.pending.isNotEmpty()) {
                LogSink.drainQueue()
                Thread.sleep(2)
            }
        }
        val files = dir.listFiles()!!.sortedBy { it.lastModified() }
        // Two new files push out the two oldest, which leaves three old files and two new ones.
        assertEquals(5, files.size)
        assertFalse(old[0].exists() || old[1].exists())
        // Sorting by name puts the full file first.
        val written = files.filter { it !in old }.sortedBy { it.name }
        assertEquals(listOf(1000, 150), written.map { it.readLines().size })
        val last = Json.decodeFromString(LogEntry.serializer(), written[1].readLines().last())
        // A null map value round-trips as null.
        assertEquals(LogEntry("info", 1149L, "m1149", mapOf("tag" to "T", "n" to null)), last)
    }

    @Test
    fun theFlushLoopWritesAFewRecordsEveryTenSeconds() = runTest {
        LogSink.logDir = Files.createTempDirectory("logs").toFile()
        LogSink.pending.offer(LogEntry("info", 1L, "m", emptyMap()))
        val flush = launch { HeartbeatLoop.flush(this) }
        // At 9999 ms the entry is still queued; 2 ms later the flush has run.
        advanceTimeBy(9_999)
        runCurrent()
        assertEquals(1, LogSink.pending.size)
        advanceTimeBy(2)
        runCurrent()
        assertTrue(LogSink.pending.isEmpty())
        flush.cancel()
    }
}
