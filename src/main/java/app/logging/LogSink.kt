/*
 * Collects log entries in a concurrent queue and appends them as JSON lines to files in logDir.
 * drainQueue takes up to 200 entries under a mutex, opens a file through rotateFile when none is
 * open, and rotates after each 1000 written lines. rotateFile closes the old writer, opens a new
 * timestamped file and deletes all but the five newest log files.
 */
package app.logging

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * Singleton log sink that writes queued entries to rotating JSONL files
 */
internal object LogSink {

    val scope = CoroutineScope(Dispatchers.IO)
    var currentFile: File? = null
    var writer: BufferedWriter? = null
    var writeCount = 0
    var flushJob: Job? = null
    var logDir: File? = null
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
    val pending = ConcurrentLinkedQueue<LogEntry>()
    private val writeMutex = Mutex()

    fun rotateFile() {
        try {
            writer?.flush()
            writer?.close()
        } catch (e: Exception) {
            android.util.Log.e("LogSink", "Failed to close file writer", e)
        }
        writer = null
        currentFile = null

        // Without logDir the writer stays null, so drainQueue's loop breaks and writes none of the
        // batch it already polled.
        val dir = logDir ?: return
        val timestamp = System.currentTimeMillis()
        currentFile = File(dir, "logs_$timestamp.jsonl")
        writer = BufferedWriter(FileWriter(currentFile!!, true))
        writeCount = 0

        // Keep only most recent 5 log files
        val files = logDir?.listFiles { f -> f.name.startsWith("logs_") && f.name.endsWith(".jsonl") }
            ?.sortedByDescending { it.lastModified() }
        if (files != null && files.size > 5) {
            // The list is sorted newest first, so drop(5) keeps the five newest; currentFile is
            // skipped even if its modification time sorts it among the older ones.
            files.drop(5).forEach { f -> if (f != currentFile) f.delete() }
        }
    }

    suspend fun drainQueue() {
        // This check runs outside the lock, so the batch is checked for emptiness again after
        // locking, since another drain may take the entries first.
        if (pending.isEmpty()) return
        writeMutex.withLock {
            // Batch up to 200 entries
            val batch = mutableListOf<LogEntry>()
            while (pending.isNotEmpty() && batch.size < 200) {
                val nextItem = pending.poll()
                if (nextItem != null) batch.add(nextItem)
            }
            if (batch.isEmpty()) return

            try {
                if (currentFile == null || writer == null) {
                    rotateFile()
                }
                for (nextItem in batch) {
                    val w = writer ?: break
                    val line = json.encodeToString(LogEntry.serializer(), nextItem)
                    w.write(line)
                    w.newLine()
                    writeCount++
                    if (writeCount >= 1000) {
                        w.flush()
                        rotateFile()
                    }
                }
                writer?.flush()
            } catch (e: Exception) {
                android.util.Log.e("LogSink", "Failed to write logs to file", e)
            }
        }
    }
}
