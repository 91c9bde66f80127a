package avatar.assets

import app.avatar.AvatarSdk
import app.avatar.ClearEventsCall
import app.avatar.GetEventCall
import backend.AvatarRestServer
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import progress.ProgressSink

/** Loads avatars the way the plugin's channel does (GetEventCall / ClearEventsCall) from the loopback REST API. */
@RunWith(RobolectricTestRunner::class)
class AvatarLoadTest {
    private val server = AvatarRestServer()
    private lateinit var cache: File

    class Reply : MethodChannel.Result {
        var value: Any? = null
        var code: String? = null
        /**
         * Records the success value; an error or notImplemented records only its code.
         */
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { code = errorCode }
        override fun notImplemented() { code = "notImplemented" }
    }

    class Progress : ProgressSink {
        val steps = mutableListOf<Double>()
        var failed: String? = null
        override fun onProgress(progress: Double) { steps += progress }
        override fun onError(code: String, message: String?, details: Any?) { failed = code }
    }

    @Before
    fun setUp() = runBlocking {
        // Points the SDK at the loopback server, then empties the disk and memory caches so each
        // test starts cold.
        AvatarSdk.apiBaseUrlOverride = server.start()
        AvatarManager.initialize(RuntimeEnvironment.getApplication())
        AvatarManager.clearAll()
        AvatarManager.memoryCache.clear()
        cache = File(RuntimeEnvironment.getApplication().cacheDir, "avatars_v2")
        // Each avatar has three files, so a full load downloads three files.
        for (id in listOf("a", "b", "c")) server.avatars[id] = AvatarRestServer.Avatar().apply {
            files["shape.pb"] = byteArrayOf(1, 2)
            files["sd.ply"] = byteArrayOf(3)
            files["idle.pb"] = byteArrayOf(4)
        }
    }

    @After
    fun tearDown() = server.server.shutdown()

    private fun load(id: String, compressed: Boolean = false, progress: Progress = Progress()) = runBlocking {
        Reply().also { GetEventCall(id, compressed, it, progress).invoke() }
    }

    /** The reply and the number of file downloads (requests besides the description). */
    private fun countedLoad(id: String, compressed: Boolean = false): Pair<Reply, Int> {
        val before = server.server.requestCount
        val reply = load(id, compressed)
        // The minus 1 leaves out the description request.
        return reply to server.server.requestCount - before - 1
    }

    @Test
    fun loadsByIdThenFromCache() {
        val progress = Progress()
        val first = load("a", progress = progress)
        assertEquals(mapOf("id" to "a", "isFromCache" to false), first.value)
        // Progress goes 0 to 1 in quarter steps, and 1.0 is reported twice.
        assertEquals(listOf(0.0, 0.25, 0.5, 0.75, 1.0, 1.0), progress.steps)
        assertTrue(File(cache, "a/metadata.json").readText().contains("\"_cachedModelType\":\"standard\""))
        assertTrue(File(cache, "a/sd.ply").readBytes().contentEquals(byteArrayOf(3)))
        // The temporary download directory is removed once the load succeeds.
        assertFalse(File(cache, "a_temp").exists())

        // Clearing the memory cache makes the next load read from disk.
        AvatarManager.memoryCache.clear()
        val (second, files) = countedLoad("a")
        assertEquals(mapOf("id" to "a", "isFromCache" to true), second.value)
        assertEquals(0, files)
    }

    @Test
    fun reloadsWhenVersionOrModelTypeChanges() {
        load("a")
        server.avatars["a"]!!.version = "2"
        val (newVersion, files) = countedLoad("a")
        assertEquals(false, (newVersion.value as Map<*, *>)["isFromCache"])
        // A new version downloads all three files again.
        assertEquals(3, files)
        assertTrue(File(cache, "a/metadata.json").readText().contains("\"version\":\"2\""))

        server.avatars["a"]!!.files["sd.ply.gz"] = byteArrayOf(9)
        val (compressed, compressedFiles) = countedLoad("a", compressed = true)
        assertEquals(false, (compressed.value as Map<*, *>)["isFromCache"])
        // Asking for the compressed model changes the cached model type, so all three files are
        // downloaded again.
        assertEquals(3, compressedFiles)
        assertTrue(File(cache, "a/sd.ply.gz").exists())
        // The uncompressed model is replaced rather than kept beside the compressed one.
        assertFalse(File(cache, "a/sd.ply").exists())
    }

    @Test
    fun sharesALoadInFlight() = runBlocking {
        // The delay keeps the first download running while the second call starts.
        server.fileDelayMs = 300
        val replies = listOf(Reply(), Reply())
        val before = server.server.requestCount
        replies.map { r -> async { GetEventCall("a", false, r, Progress()).invoke() } }.forEach { it.await() }
        assertEquals(listOf("a", "a"), replies.map { (it.value as Map<*, *>)["id"] })
        // 2 + 3 requests, not the 2 + 6 two separate loads would make: the files are downloaded
        // once for both calls.
        assertEquals(2 + 3, server.server.requestCount - before)
    }

    @Test
    fun failuresAnswerTypedCodesAndLeaveNoPartialCache() {
        // An unknown id fails at the description request.
        assertEquals("NETWORK_FAILED", load("nobody").code)
        server.avatars["b"]!!.rawDescription = """{"version":"1","models":{}}"""
        // A description without models is rejected before any download.
        assertEquals("INVALID_AVATAR", load("b").code)

        server.avatars["c"]!!.files.remove("idle.pb")
        val progress = Progress()
        assertEquals("DOWNLOAD_FAILED", load("c", progress = progress).code)
        // The progress sink is told "Download failed" while the reply carries DOWNLOAD_FAILED.
        assertEquals("Download failed", progress.failed)
        assertFalse(File(cache, "c").exists())
        // A failed load leaves neither the avatar directory nor its temporary directory behind.
        assertFalse(File(cache, "c_temp").exists())
    }

    @Test
    fun clearsOneAndAll() = runBlocking {
        load("a")
        load("b")
        val reply = Reply().apply { value = "unset" }
        ClearEventsCall("a", reply).invoke()
        // value going from "unset" to null shows success(null) was called.
        assertEquals(null, reply.value)
        assertFalse(File(cache, "a").exists())
        assertTrue(File(cache, "b/metadata.json").exists())
        AvatarManager.clearAll()
        assertEquals(0, cache.list()!!.size)
    }

    @Test
    fun evictsLeastRecentlyUsedAboveTheCap() {
        val mb = 1024L * 1024
        for (id in listOf("a", "b")) {
            load(id)
            // Two avatars of 60 MB each use 120 MB on disk.
            RandomAccessFile(File(cache, "$id/pad.bin"), "rw").use { it.setLength(60 * mb) }
        }
        AvatarManager.memoryCache.clear()
        load("a") // from disk: "a" becomes the most recently used
        server.avatars["c"]!!.files["sd.ply"] = ByteArray(10 * mb.toInt())
        // 120 MB plus the 10 MB model goes past the 128 MB cap, so "b", the least recently used,
        // is evicted, leaving about 70 MB.
        load("c")
        assertTrue(File(cache, "a").exists())
        assertFalse(File(cache, "b").exists())
        assertTrue(File(cache, "c/sd.ply").exists())
        assertTrue(AvatarManager.getCacheSize() <= 128 * mb)
    }
}
