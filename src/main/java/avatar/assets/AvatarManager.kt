/*
 * Keeps avatar assets in a disk cache, one directory per avatar under avatars_v2 in the app cache,
 * plus an access-ordered index used to evict the least recently used directories once the total
 * passes 128MB, and a weak in-memory cache of built handles. initialize must run first: it sets
 * context and cacheDir, rebuilds the index from directories that hold metadata.json, and trims the
 * cache. fetchAvatar fetches metadata on the IO dispatcher and reuses a live memory instance when
 * version and model type match; otherwise it hands off to CachedResourceLoader. loadAvatar
 * compares the on-disk metadata, downloads into a temporary directory that is renamed into place
 * when needed, and loadFromCache reads the files into a handle. In the suspend paths, lruIndex and
 * directory changes happen under mutex, and each path records trace events and latency metrics.
 */
package avatar.assets

import ai.vallavex.jalrodor.avatar.AvatarCore
import android.content.Context
import avatar.config.JsonConfig
import app.avatar.AvatarLogger
import app.avatar.AppSuspendTask
import app.avatar.PersistedStateFile as AnimationType
import app.avatar.AvatarException
import app.avatar.AvatarFormatException
import app.avatar.StreamChunk as AvatarHandle
import app.avatar.BoolValue
import app.avatar.LogLevel
import app.avatar.LongValue
import app.avatar.MetricsSink
import app.avatar.OtelMetrics
import app.avatar.OtelTracing
import app.avatar.RegionResolver2
import app.avatar.StrValue
import avatar.metrics.metricLabel
import avatar.CharacterData
import avatar.assets.CharacterMeta as AvatarMetadata
import java.io.File
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * A process-wide singleton, so every caller shares one cache directory, one LRU index and one
 * memory cache.
 */
object AvatarManager {
    /**
     * Set by initialize to the application context; fetchAvatar and loadFromAssets check it and
     * fail with IllegalStateException when it is unset, while methods that only use cacheDir throw
     * the language's uninitialized-property error instead.
     */
    lateinit var context: Context
    lateinit var cacheDir: File

    /**
     * Cache size limit in bytes (128MB).
     * When exceeded, old cache entries will be deleted to free up space.
     */
    private const val MAX_CACHE_BYTES: Long = 128L * 1024 * 1024 // 128MB

    /**
     * Get current total cache size in bytes.
     */
    fun getCacheSize(): Long = cacheDir.directorySize()

    /**
     * Sums the length of every regular file beneath the receiver at any depth; directories
     * themselves add nothing. Example: dir/a of 10 bytes and dir/sub/b of 5 bytes give 15.
     */
    fun File.directorySize(): Long = walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /**
     * Checks that the native core can render the given compatibility flags.
     * The check is skipped when the native library is not loaded.
     * @throws AvatarException If the flags are not supported.
     */
    @Throws(AvatarException::class)
    fun validateCompatibilityFlags(compatibilityFlags: List<String>) {
        // When the native core is absent, any flag list passes, so handles can be built without
        // this check ever running.
        if (!AvatarCore.nativeLoaded) {
            AvatarLogger.warn("Core", "Skip canRenderFlags: native library not loaded")
            return
        }
        val flagsStr = compatibilityFlags.joinToString(",")
        // The flags reach the native side as one comma-joined string, e.g. ["a","b"] becomes
        // "a,b"; any nonzero return counts as renderable.
        val canRender = AvatarCore.nativeCanRenderFlags(flagsStr) != 0
        if (!canRender) {
            AvatarLogger.error("Manager", "Avatar incompatible: unsupported compatibility_flags=$compatibilityFlags")
            // The exception carries the enum constant as its code and the constant's name as its
            // message, which is what loadFromDisk later matches on to rethrow.
            val error = AvatarFormatException.FORMAT_INCOMPATIBLE
            throw AvatarException(error, error.name)
        }
    }

    /**
     * Shared configuration used to decode metadata.json read from disk; the writes in this object
     * encode with the default Json instance.
     */
    val json: Json = JsonConfig.json

    // LRU cache implementation using LinkedHashMap with access-order
    val lruIndex = LinkedHashMap<String, Long>(16, 0.75f, true)
    /**
     * Guards lruIndex and the avatar directories in the suspend methods. kotlinx Mutex is not
     * reentrant, so a method that already holds it must not call updateAccessTime, evictIfNeeded
     * or anything else that locks it again.
     */
    val mutex = Mutex()

    /**
     * Entries keyed by avatar name; loadAvatar removes the name in its finally block whether the
     * load succeeds, fails or is cancelled.
     */
    val loadingAvatars = ConcurrentHashMap<String, Deferred<AvatarHandle?>>()
    val loadMutex = Mutex()

    // Memory cache: weak references to loaded AvatarHandle instances
    val memoryCache = AvatarCache()
    val inFlight = ConcurrentHashMap<String, WeakReference<Any>>()

    // Queue to receive cleared WeakReferences
    @JvmField
    val referenceQueue = ReferenceQueue<Any>()

    // Keeps each registered ResourceCleanupRef reachable until the queue hands it back
    @JvmField
    val trackedReferences = ConcurrentHashMap<ResourceCleanupRef, Boolean>()

    /**
     * Stores the application context rather than the one passed in, so the singleton holds no
     * shorter-lived context.
     */
    fun initialize(context: Context) {
        val applicationContext = context.applicationContext
        this.context = applicationContext

        // Remove the legacy cache directory; the current layout is a per-avatar
        // directory at avatars_v2/<name>/.
        val legacyDir = File(context.cacheDir, "avatars")
        // The old flat directory is removed on every initialize where it still exists, so it never
        // counts toward the size limit.
        if (legacyDir.exists()) {
            legacyDir.deleteRecursively()
        }

        // The directory is created here so that the later listFiles, size walks and temp-directory
        // creation find an existing parent.
        val dir = File(context.cacheDir, "avatars_v2")
        if (!dir.exists()) dir.mkdirs()
        // cacheDir must be assigned before restoreDiskCacheState, which lists this directory.
        cacheDir = dir

        AvatarLogger.info("Manager", "AvatarManager initialized, cache dir: ${cacheDir.absolutePath}")
        restoreDiskCacheState()
    }

    /**
     * Rebuilds lruIndex from the directories on disk. Because the map is access-ordered and
     * entries are inserted oldest modification time first, iteration later starts with the oldest
     * directory. Any exception is logged and swallowed, so initialize completes with whatever part
     * of the index was already filled.
     */
    private fun restoreDiskCacheState() {
        try {
            // listFiles returns null when the directory cannot be read; that becomes an empty
            // array, and the index stays empty.
            val entries = cacheDir.listFiles(CacheFileFilter(0)) ?: emptyArray()
            AvatarLogger.info("Manager", "Found ${entries.size} cached avatars on disk")
            // Sort by lastModified so LRU index order roughly reflects recency
            entries.sortedBy { it.lastModified() }.forEach { dir ->
                val avatarName = dir.name // Directory name as key

                // Verify cache integrity
                if (File(dir, "metadata.json").exists()) {
                    // The stored value is the directory's modification time, but eviction order
                    // comes from insertion and access order, not from this value. Example: A
                    // modified at 100 and B at 50 puts B first, so B is evicted first.
                    lruIndex[avatarName] = dir.lastModified()
                    AvatarLogger.debug("Manager", "Restored cache entry: $avatarName (last modified: ${dir.lastModified()})")
                } else {
                    // A directory without metadata.json is removed from disk and never enters the
                    // index, so it cannot be evicted later as a tracked entry.
                    AvatarLogger.warn("Manager", "Invalid cache entry (no meta.json): $avatarName, deleting...")
                    dir.deleteRecursively()
                }
            }
            AvatarLogger.info("Manager", "Disk LRU cache restored: ${lruIndex.size} entries")
            // Runs during initialize without taking mutex.
            evictIfOversized()
        } catch (e: Exception) {
            AvatarLogger.error("Manager", "Failed to restore cache state from disk", e)
        }
    }

    /**
     * Evict oldest cache entries if cache size exceeds limit.
     * Uses LRU strategy.
     */
    fun evictIfOversized() {
        // The cache size is measured once with a full walk, then decreased by the size of each
        // deleted directory instead of walking again. Example: 130MB total and an oldest entry of
        // 5MB leave 125MB, which is at or under the 128MB limit, so the loop stops after one
        // deletion. Directories missing from the index, such as a leftover _temp directory, count
        // toward the size but are not deleted here.
        var size = getCacheSize()
        if (size <= MAX_CACHE_BYTES) return

        AvatarLogger.info("Manager", "Cache size exceeded on init (${size / 1024 / 1024}MB), cleaning up...")

        // Walk the LRU index from the least recently used entry and delete until under limit
        for (avatarName in lruIndex.keys.toList()) {
            if (size <= MAX_CACHE_BYTES) break

            val dir = File(cacheDir, avatarName)

            // Measured before deletion, because afterwards the directory no longer exists and
            // would report zero.
            val bytesFreed = dir.directorySize()
            deleteCacheEntry(avatarName)
            size -= bytesFreed
        }

        AvatarLogger.info("Manager", "Cache cleaned up on init, new size: ${size / 1024 / 1024}MB")
    }

    /**
     * Evict least recently used cache entries while the cache exceeds its limit.
     */
    suspend fun evictIfNeeded() {
        // Same trim as evictIfOversized, but under mutex, for use after downloads.
        // deleteCacheEntry takes no lock itself, so holding mutex here covers both the index and
        // the disk.
        mutex.withLock {
            var size = getCacheSize()
            if (size > MAX_CACHE_BYTES) {
                AvatarLogger.info("Manager", "Cache size exceeded (${size / 1024 / 1024}MB), cleaning up...")
                // The keys are copied to a list first, because deleteCacheEntry removes from
                // lruIndex inside the loop, and iterating the live key set while removing would
                // throw ConcurrentModificationException.
                for (avatarName in lruIndex.keys.toList()) {
                    if (size <= MAX_CACHE_BYTES) break

                    val bytesFreed = File(cacheDir, avatarName).directorySize()
                    deleteCacheEntry(avatarName)
                    size -= bytesFreed
                }
                AvatarLogger.info("Manager", "Cache cleaned up, new size: ${size / 1024 / 1024}MB")
            }
        }
    }

    /**
     * Update access time for LRU tracking.
     */
    suspend fun updateAccessTime(avatarName: String) {
        // The put adds the name or moves it to the end of the access-ordered map, making it the
        // last candidate for eviction.
        mutex.withLock {
            val now = System.currentTimeMillis()

            // Update in-memory index
            lruIndex[avatarName] = now

            // Update directory modified time
            try {
                val dir = File(cacheDir, avatarName)
                if (dir.exists()) {
                    // The directory's modification time is also bumped so that
                    // restoreDiskCacheState orders this entry as recent after a restart.
                    dir.setLastModified(now)
                }
            } catch (e: Exception) {
                // Failing to touch the timestamp is only logged; the in-memory index has already
                // been updated.
                AvatarLogger.warn("Manager", "Failed to update directory timestamp for $avatarName", e)
            }
        }
    }

    /**
     * Removes the directory and index entry but leaves memoryCache alone, so a handle that is
     * still referenced can still be returned from memory.
     */
    suspend fun clearAvatar(
        avatarName: String,
    ) {
        mutex.withLock {
            deleteCacheEntry(avatarName)
            AvatarLogger.info("Manager", "Cleared cache for avatar: $avatarName")
        }
    }

    suspend fun clearAll() {
        mutex.withLock {
            // Deletes everything under cacheDir, including any _temp directories, then recreates
            // the empty root. memoryCache is not touched.
            cacheDir.deleteRecursively()
            cacheDir.mkdirs()
            lruIndex.clear()
            AvatarLogger.info("Manager", "All cache cleared")
        }
    }

    /**
     * Get the total cache size on disk for a specific key.
     */
    suspend fun getAvatarSize(avatarName: String): Long {
        // Returns 0 when nothing exists under that name, or when the path is a plain file.
        return mutex.withLock {
            val dir = File(cacheDir, avatarName)
            if (dir.exists() && dir.isDirectory) {
                dir.directorySize()
            } else {
                0L
            }
        }
    }

    /**
     * Measure the total physical size of the cache directory.
     */
    suspend fun measureCacheSize(): Long {
        // Holds mutex so the walk does not run at the same moment as a locked eviction or
        // directory swap.
        return mutex.withLock { getCacheSize() }
    }

    /**
     * Fetch avatar metadata and return the avatar, reusing the in-memory instance when it is
     * still current and otherwise loading it from disk or downloading it.
     */
    suspend fun fetchAvatar(
        avatarName: String,
        useCompressedModel: Boolean,
        listener: ((DownloadState) -> Unit)?
    ): AvatarHandle {
        // Validate initialization
        if (!::context.isInitialized) {
            // error throws IllegalStateException before any trace or metric is started.
            error("AvatarManager not initialized. Call initialize(context) first.")
        }

        // Wraps the plain listener in a suspend lambda so it matches the phase callback type used
        // further on; a null listener stays null, and the ?.invoke calls then do nothing.
        val onPhase: (suspend (DownloadState) -> Unit)? =
            if (listener == null) null else ({ phase -> listener(phase) })

        val startTime = System.currentTimeMillis()
        // Starts a trace tagged as a network load; every exit below closes it with recordSession.
        val flow = OtelTracing.startLoadTrace(
            avatarName,
            mapOf("use_compressed_model" to useCompressedModel, "source" to "network"),
            startTime
        )
        // Waits for RegionResolver2 before the metadata request, and that wait is recorded as the
        // "prepare" event.
        RegionResolver2.awaitReady()
        val preparedAt = System.currentTimeMillis()
        flow.recordEvent("prepare", startTime, preparedAt)

        val (meta, traceId) = try {
            // The metadata request runs on the IO dispatcher and yields both the metadata and a
            // trace id, which the success metrics below use.
            withContext(Dispatchers.IO, AppSuspendTask(avatarName, null, 2) as suspend CoroutineScope.() -> Pair<AvatarMetadata, String>)
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched, so a cancelled fetch records no failure latency
            // and leaves the trace session open.
            throw e
        } catch (e: Exception) {
            // The failure label comes from metricLabel for an AvatarException code and is
            // "network_error" for any other exception. Both the metadata latency (from preparedAt)
            // and the total latency (from startTime) are recorded with that label before
            // rethrowing.
            val result = (e as? AvatarException)?.code?.let { metricLabel(it) } ?: "network_error"
            val latency = (System.currentTimeMillis() - preparedAt).toDouble()
            val attrs = mapOf("result" to StrValue(result))
            val details = mapOf(
                "avatar_id" to StrValue(avatarName),
                "description" to StrValue(e.message ?: e.javaClass.simpleName)
            )
            OtelMetrics.recordLatency("fetch_avatar_metadata_latency", latency, attrs)
            AvatarLogger.trackMetricDetail("fetch_avatar_metadata_latency", latency, attrs + details)
            val totalLatency = (System.currentTimeMillis() - startTime).toDouble()
            val totalAttrs = mapOf(
                "resolution" to StrValue("default"),
                "use_compressed_model" to BoolValue(useCompressedModel),
                "cache_hit" to BoolValue(false),
                "result" to StrValue(result)
            )
            OtelMetrics.recordLatency("fetch_avatar_latency", totalLatency, totalAttrs)
            AvatarLogger.trackMetricDetail("fetch_avatar_latency", totalLatency, totalAttrs + details)
            flow.recordSession(false, System.currentTimeMillis(), mapOf("error" to (e.message ?: e.javaClass.simpleName)))
            throw e
        }

        val fetchedAt = System.currentTimeMillis()
        flow.recordEvent("fetch_metadata", preparedAt, fetchedAt)
        // Metadata latency is measured from preparedAt, so the RegionResolver2 wait is not counted
        // here but is counted in fetch_avatar_latency.
        val metadataLatency = (System.currentTimeMillis() - preparedAt).toDouble()
        val metadataAttrs = mapOf("result" to StrValue("success"))
        OtelMetrics.recordLatency("fetch_avatar_metadata_latency", metadataLatency, metadataAttrs)
        AvatarLogger.trackMetricDetail(
            "fetch_avatar_metadata_latency",
            metadataLatency,
            metadataAttrs + mapOf("avatar_id" to StrValue(avatarName), "trace_id" to StrValue(traceId))
        )
        // These two strings must match the values written into _cachedModelType by loadAvatar and
        // downloadAssets, or cached instances would never compare equal.
        val modelType = if (useCompressedModel) "compressed" else "standard"

        // Reuse the in-memory instance while its version and model type still match
        val cached = memoryCache[avatarName]?.get()
        // The weak reference may already be cleared; then cached is null and the method goes
        // straight to a full load.
        if (cached != null) {
            AvatarLogger.info("Manager", "Avatar $avatarName found in memory cache")
            // An instance is reused only when both the version and the model type match; a missing
            // _cachedModelType counts as "standard".
            if (cached.meta.version == meta.version) {
                val cachedModelType = cached.meta._cachedModelType ?: "standard"
                if (cachedModelType == modelType) {
                    // With the model type ignored on both sides, any other metadata difference
                    // under the same version updates the live instance's meta in place and
                    // rewrites metadata.json under mutex, so disk and memory stay in step without
                    // reloading any assets.
                    if (cached.meta.copy(_cachedModelType = null) != meta.copy(_cachedModelType = null)) {
                        cached.meta = meta.copy(_cachedModelType = modelType)
                        AvatarLogger.info("Manager", "Avatar $avatarName meta updated in memory cache")
                        mutex.withLock {
                            val avatarDir = File(cacheDir, avatarName)
                            File(avatarDir, "metadata.json").writeText(
                                Json.encodeToString(AvatarMetadata.serializer(), meta.copy(_cachedModelType = modelType))
                            )
                        }
                    }
                    // A memory hit reports only Idle, with no Downloading phases.
                    onPhase?.invoke(Idle.instance)

                    val now = System.currentTimeMillis()
                    flow.recordEvent("prepare_assets", fetchedAt, now, mapOf("cache_hit" to true))
                    flow.recordSession(true, now, mapOf("cache_hit" to true))
                    val latency = (System.currentTimeMillis() - startTime).toDouble()
                    val attrs = mapOf(
                        "resolution" to StrValue("default"),
                        "use_compressed_model" to BoolValue(useCompressedModel),
                        "cache_hit" to BoolValue(true),
                        "result" to StrValue("success")
                    )
                    OtelMetrics.recordLatency("fetch_avatar_latency", latency, attrs)
                    AvatarLogger.trackMetricDetail(
                        "fetch_avatar_latency",
                        latency,
                        attrs + mapOf("avatar_id" to StrValue(avatarName))
                    )
                    return cached
                }
                // Example: "standard" cached but "compressed" requested. The entry is dropped and
                // the method falls through to a full load, which may download the other model
                // file.
                memoryCache.remove(avatarName)
                AvatarLogger.info(
                    "Manager",
                    "Avatar $avatarName model type changed ($cachedModelType -> $modelType), reloading"
                )
            } else {
                // A version change also drops the entry, so the loader below builds a fresh
                // instance.
                memoryCache.remove(avatarName)
                AvatarLogger.info(
                    "Manager",
                    "Avatar $avatarName version changed (${cached.meta.version} -> ${meta.version}), reloading"
                )
            }
        }

        return coroutineScope {
            // The !! turns a null result from loadCached into a NullPointerException, so
            // fetchAvatar returns a handle or throws.
            with(CachedResourceLoader()) { loadCached(avatarName, onPhase, meta, useCompressedModel, null, startTime, fetchedAt, flow) }!!
        }
    }

    /**
     * Load an avatar from the disk cache, downloading its assets first when the cache
     * is missing or out of date.
     */
    suspend fun loadAvatar(
        avatarName: String,
        onPhase: (suspend (DownloadState) -> Unit)?,
        meta: AvatarMetadata,
        useCompressedModel: Boolean,
        startTime: Long,
        fetchedAt: Long,
        flow: MetricsSink
    ): AvatarHandle {
        try {
            AvatarLogger.info("Manager", "Loading avatar: $avatarName")
            // Reports 0 progress before any disk check, so listeners see a start even when nothing
            // is downloaded.
            onPhase?.invoke(Downloading(0f))

            val avatarDir = File(cacheDir, avatarName)
            val metaFile = File(avatarDir, "metadata.json")
            // The second step is 1/(n+1), where n is the size of the download list. Example:
            // camera, shape, points, idle, no fallback and two custom animations give n=6, so
            // progress is 1/7, about 0.14.
            onPhase?.invoke(Downloading(1f / (buildDownloadList(meta, useCompressedModel).size + 1)))

            val requestedModel = if (useCompressedModel) "compressed" else "standard"
            // The decision is made under mutex so that a concurrent swap or eviction cannot change
            // the directory while metadata.json is read. A download is needed when metadata.json
            // is missing, the version differs, the model type differs, or any custom_<i>.pb file
            // is absent.
            val needsDownload = mutex.withLock {
                if (metaFile.exists()) {
                    // A malformed metadata.json throws here and goes to the catch below, which
                    // reports the load as failed; it does not trigger a download.
                    val cachedMeta = json.decodeFromString(AvatarMetadata.serializer(), metaFile.readText())
                    val cachedModel = cachedMeta._cachedModelType ?: "standard"
                    val localVersion = cachedMeta.version
                    val remoteVersion = meta.version
                    val missingCustomAnimation = meta.animations.customAnimations.indices.any {
                        !File(avatarDir, customAnimationFileName(it)).exists()
                    }
                    val needsUpdate = !(localVersion == remoteVersion &&
                        cachedModel == requestedModel && !missingCustomAnimation)
                    if (needsUpdate) {
                        AvatarLogger.info(
                            "Manager",
                            "Avatar $avatarName needs update (local: $localVersion, remote: $remoteVersion" +
                                ", cachedModel: $cachedModel, requested: $requestedModel" +
                                ", missingCustomAnimation: $missingCustomAnimation)"
                        )
                    } else if (meta != cachedMeta) {
                        // Assets are current but other metadata fields differ, so only
                        // metadata.json is rewritten, tagged with the requested model type, and no
                        // files are fetched.
                        File(avatarDir, "metadata.json").writeText(
                            Json.encodeToString(AvatarMetadata.serializer(), meta.copy(_cachedModelType = requestedModel))
                        )
                        AvatarLogger.info("Manager", "Avatar $avatarName is up to date, update meta data only.")
                    } else {
                        AvatarLogger.info("Manager", "Avatar $avatarName is up to date")
                    }
                    needsUpdate
                } else {
                    AvatarLogger.info("Manager", "Avatar $avatarName not found in disk cache")
                    // No metadata on disk means no usable entry, so everything is downloaded.
                    true
                }
            }

            val preparedAt = System.currentTimeMillis()
            flow.recordEvent("prepare_assets", fetchedAt, preparedAt, mapOf("needs_download" to needsDownload))

            if (needsDownload) {
                // downloadAssets updates the access time and evicts on its own, so only the
                // no-download branch calls updateAccessTime. Both run after the mutex above is
                // released, because each of them locks it again.
                downloadAssets(avatarName, meta, avatarDir, onPhase, useCompressedModel)
            } else {
                updateAccessTime(avatarName)
            }

            // cacheHit is true only when nothing was downloaded, and it is passed as the
            // isDataOnly argument of loadFromCache.
            val cacheHit = !needsDownload
            // The metadata is tagged with the requested model type so that a later fetchAvatar
            // compares the in-memory instance's model type correctly.
            val instance = loadFromCache(avatarName, avatarDir, meta.copy(_cachedModelType = requestedModel), cacheHit)
            val loadedAt = System.currentTimeMillis()
            flow.recordEvent("load_assets", preparedAt, loadedAt, mapOf("needs_download" to needsDownload))
            flow.recordSession(true, loadedAt, mapOf("cache_hit" to cacheHit))
            AvatarLogger.info("Manager", "Avatar $avatarName loaded successfully")

            val latency = (System.currentTimeMillis() - startTime).toDouble()
            val attrs = mapOf(
                "resolution" to StrValue("default"),
                "use_compressed_model" to BoolValue(useCompressedModel),
                "cache_hit" to BoolValue(cacheHit),
                "result" to StrValue("success")
            )
            OtelMetrics.recordLatency("fetch_avatar_latency", latency, attrs)
            AvatarLogger.trackMetricDetail("fetch_avatar_latency", latency, attrs + mapOf("avatar_id" to StrValue(avatarName)))

            onPhase?.invoke(Idle.instance)
            return instance
        } catch (e: Exception) {
            // Every failure, cancellation included, is logged, closes the session as unsuccessful,
            // emits Failed and is rethrown. Only non-cancellation failures record latency,
            // labelled by metricLabel or "unknown_error".
            AvatarLogger.error("Manager", "Failed to load avatar: $avatarName", e)
            flow.recordSession(false, System.currentTimeMillis(), mapOf("error" to (e.message ?: e.javaClass.simpleName)))
            if (e !is CancellationException) {
                val latency = (System.currentTimeMillis() - startTime).toDouble()
                val result = (e as? AvatarException)?.code?.let { metricLabel(it) } ?: "unknown_error"
                val attrs = mapOf(
                    "resolution" to StrValue("default"),
                    "use_compressed_model" to BoolValue(useCompressedModel),
                    "cache_hit" to BoolValue(false),
                    "result" to StrValue(result)
                )
                OtelMetrics.recordLatency("fetch_avatar_latency", latency, attrs)
                AvatarLogger.trackMetricDetail(
                    "fetch_avatar_latency",
                    latency,
                    attrs + mapOf(
                        "avatar_id" to StrValue(avatarName),
                        "description" to StrValue(e.message ?: e.javaClass.simpleName)
                    )
                )
            }
            onPhase?.invoke(Failed(e))
            throw e
        } finally {
            // Runs on success, failure and cancellation, so the name's loadingAvatars entry is
            // removed on every exit.
            loadingAvatars.remove(avatarName)
        }
    }

    /**
     * Download avatar assets into a temporary directory and move them into the cache.
     * @param useCompressedModel If true, the compressed GS points file is downloaded as
     *                           sd.ply.gz when available; otherwise sd.ply is downloaded.
     */
    suspend fun downloadAssets(
        avatarName: String,
        meta: AvatarMetadata,
        avatarDir: File,
        onPhase: (suspend (DownloadState) -> Unit)?,
        useCompressedModel: Boolean
    ) {
        AvatarLogger.info("Manager", "Downloading avatar: $avatarName")
        // The temporary directory sits next to the final one inside cacheDir, so renameTo stays on
        // the same filesystem. A stale one left by an earlier attempt is wiped under mutex first.
        val tempDir = File(cacheDir, "${avatarName}_temp")

        mutex.withLock {
            if (tempDir.exists()) tempDir.deleteRecursively()
            tempDir.mkdirs()
        }

        try {
            // metadata.json is written first and moves together with the assets in the rename, so
            // a restored entry always carries the model type it was downloaded with.
            File(tempDir, "metadata.json").writeText(
                Json.encodeToString(
                    AvatarMetadata.serializer(),
                    meta.copy(_cachedModelType = if (useCompressedModel) "compressed" else "standard")
                )
            )
            val files = buildDownloadList(meta, useCompressedModel)
            AvatarLogger.info("Manager", "Total files to download: ${files.size}")
            val startTime = System.currentTimeMillis()
            // A counter shared by all preloads, used together with the full list for progress
            // reporting.
            val completed = AtomicInteger(0)
            val stats = CharacterListLoader()

            try {
                // Each entry is preloaded into tempDir with the shared stats, callback, counter
                // and file list. awaitAll rethrows the first failure, which ends up in the outer
                // catch that deletes tempDir.
                val downloads = files.map { entry ->
                    coroutineScope {
                        async { ResourcePreloader().preload(entry, tempDir, stats, onPhase, completed, files) }
                    }
                }
                downloads.awaitAll()
            } catch (e: Exception) {
                // Elapsed time is passed to stats on failure as well as on success, before any
                // failure metric is recorded.
                stats.requestLatest((System.currentTimeMillis() - startTime).toDouble())
                if (e !is CancellationException) {
                    val latency = (System.currentTimeMillis() - startTime).toDouble()
                    // The failure label comes from metricLabel for an AvatarException code and is
                    // "download_failed" for any other exception. Cancellation skips the metric but
                    // is still rethrown.
                    val result = (e as? AvatarException)?.code?.let { metricLabel(it) } ?: "download_failed"
                    val attrs = mapOf(
                        "resolution" to StrValue("default"),
                        "use_compressed_model" to BoolValue(useCompressedModel),
                        "file_count" to LongValue(files.size.toLong()),
                        "cache_hit" to BoolValue(false),
                        "cache_type" to StrValue("none"),
                        "result" to StrValue(result)
                    )
                    OtelMetrics.recordLatency("download_avatar_assets_latency", latency, attrs)
                    AvatarLogger.trackMetricDetail(
                        "download_avatar_assets_latency",
                        latency,
                        attrs + mapOf(
                            "avatar_id" to StrValue(avatarName),
                            "description" to StrValue(e.message ?: e.javaClass.simpleName)
                        )
                    )
                }
                throw e
            }

            stats.requestLatest((System.currentTimeMillis() - startTime).toDouble())
            val latency = (System.currentTimeMillis() - startTime).toDouble()
            val attrs = mapOf(
                "resolution" to StrValue("default"),
                "use_compressed_model" to BoolValue(useCompressedModel),
                "file_count" to LongValue(files.size.toLong()),
                "cache_hit" to BoolValue(false),
                "cache_type" to StrValue("none"),
                "result" to StrValue("success")
            )
            OtelMetrics.recordLatency("download_avatar_assets_latency", latency, attrs)
            AvatarLogger.trackMetricDetail(
                "download_avatar_assets_latency",
                latency,
                attrs + mapOf("avatar_id" to StrValue(avatarName))
            )

            // The old directory is deleted and the temp directory renamed inside one locked block,
            // so locked readers see either the old entry or the complete new one, never a partial
            // download.
            mutex.withLock {
                if (avatarDir.exists()) avatarDir.deleteRecursively()
                tempDir.renameTo(avatarDir)
            }
            // Updating the access time first moves this avatar to the end of the LRU order, so the
            // eviction that follows removes older entries before it.
            updateAccessTime(avatarName)
            evictIfNeeded()

            AvatarLogger.info("Manager", "Avatar $avatarName downloaded successfully")
        } catch (e: CancellationException) {
            // On cancellation the partial temp directory is removed and a cancellation event is
            // recorded before rethrowing; the previous cache entry, if any, is left in place.
            mutex.withLock {
                tempDir.deleteRecursively()
            }
            AvatarLogger.info("Manager", "Download avatar $avatarName assets cancelled")
            AvatarLogger.record(
                LogLevel.ALL,
                "download_avatar_assets_cancelled",
                arrayOf<Pair<String, String?>>("avatar_id" to avatarName),
                false
            )
            throw e
        } catch (e: Exception) {
            // On any other failure the temp directory is also removed and the error is recorded,
            // so no half-written directory stays in cacheDir.
            mutex.withLock {
                tempDir.deleteRecursively()
            }
            AvatarLogger.record(
                LogLevel.ERROR,
                "download_avatar_assets_failed",
                arrayOf<Pair<String, String?>>("avatar_id" to avatarName, "description" to e.toString()),
                false
            )
            throw e
        }
    }

    /**
     * List of (local file name, remote url) pairs to download for the given metadata.
     */
    fun buildDownloadList(meta: AvatarMetadata, useCompressedModel: Boolean): ArrayList<Pair<String, String?>> {
        // The order is: optional camera, shape, points file, idle, optional fallback, then custom
        // animations by index. Example: no camera, no fallback and one custom animation give
        // shape.pb, sd.ply, idle.pb, custom_0.pb.
        val files = ArrayList<Pair<String, String?>>()
        meta.camera?.resource?.remote?.let { files.add("camera.json" to it) }

        val shape = meta.models.shape
        val gsPoints = meta.models.gsStandard
        files.add("shape.pb" to shape.resource.remote)

        // Compressed with an xrResource gives sd.ply.gz from that resource; compressed without one
        // falls back to the standard URL saved as sd.ply; standard gives sd.ply.
        val gsPointsUrl = if (useCompressedModel) {
            gsPoints.xrResource?.remote ?: gsPoints.resource.remote
        } else {
            gsPoints.resource.remote
        }
        val gsPointsName = if (useCompressedModel && gsPoints.xrResource != null) "sd.ply.gz" else "sd.ply"
        files.add(gsPointsName to gsPointsUrl)

        files.add("idle.pb" to meta.animations.frameIdle.resource.remote)
        meta.animations.frameFallback?.resource?.remote?.let { files.add("fallback.pb" to it) }
        meta.animations.customAnimations.forEachIndexed { index, animation ->
            files.add(customAnimationFileName(index) to animation.resource.remote)
        }
        return files
    }

    /**
     * Index 0 gives custom_0.pb. The same names are used by the download list, the freshness check
     * in loadAvatar, and both loaders, so they must stay in agreement.
     */
    fun customAnimationFileName(index: Int): String = "custom_$index.pb"

    /**
     * Load avatar from disk cache without making network requests.
     * Returns null if avatar is not cached on disk.
     */
    fun loadFromDisk(avatarName: String): AvatarHandle? {
        // A live memory instance is returned before any trace starts, and the access time is not
        // updated.
        memoryCache[avatarName]?.get()?.let { return it }

        val startTime = System.currentTimeMillis()
        val flow = OtelTracing.startLoadTrace(avatarName, mapOf("source" to "cache"), startTime)
        val preparedAt = System.currentTimeMillis()
        flow.recordEvent("prepare", startTime, preparedAt)

        val avatarDir = File(cacheDir, avatarName)
        val metaFile = File(avatarDir, "metadata.json")

        // Without metadata.json there is nothing to load; the trace is closed as miss_metadata and
        // null is returned.
        if (!metaFile.exists()) {
            val now = System.currentTimeMillis()
            flow.recordEvent("fetch_metadata", preparedAt, now, mapOf("source" to "disk", "found" to false))
            flow.finish("miss_metadata", false)
            return null
        }

        // Decoding sits outside the try below, so malformed metadata propagates to the caller
        // instead of becoming a miss.
        val meta = json.decodeFromString(AvatarMetadata.serializer(), metaFile.readText())
        val fetchedAt = System.currentTimeMillis()
        flow.recordEvent("fetch_metadata", preparedAt, fetchedAt, mapOf("source" to "disk", "found" to true))

        var instance: AvatarHandle? = null
        try {
            instance = loadFromCache(avatarName, avatarDir, meta, true)
        } catch (e: AvatarException) {
            // Only an incompatible format is rethrown; any other load failure leaves instance
            // null, and the result is reported as miss_assets.
            if (e.code == AvatarFormatException.FORMAT_INCOMPATIBLE) throw e
        } catch (e: Exception) {
        }

        val loadedAt = System.currentTimeMillis()
        flow.recordEvent(
            "load_assets",
            fetchedAt,
            loadedAt,
            mapOf("source" to "disk", "cache_hit" to (instance != null))
        )
        flow.finish(if (instance != null) "hit_disk" else "miss_assets", instance != null)
        return instance
    }

    fun loadFromCache(
        avatarName: String,
        assetsDir: File,
        meta: AvatarMetadata,
        isDataOnly: Boolean
    ): AvatarHandle {
        AvatarLogger.info("Manager", "Loading avatar from cache: $avatarName")
        AvatarLogger.debug("Manager", "Loading character data from cache...")

        val shapeFile = File(assetsDir, "shape.pb")
        // sd.ply.gz is preferred whenever it exists, even if sd.ply is also present.
        val gsPointsFile = File(assetsDir, "sd.ply.gz").takeIf { it.exists() } ?: File(assetsDir, "sd.ply")
        if (!shapeFile.exists()) {
            // A missing shape or points file throws with the file's absolute path, before any
            // bytes are read.
            throw MissingFieldException(shapeFile.absolutePath, "Shape file")
        }
        if (!gsPointsFile.exists()) {
            throw MissingFieldException(gsPointsFile.absolutePath, "GS points file")
        }
        // CharacterData is built from the bytes before the compatibility check, which may still
        // throw AvatarException with FORMAT_INCOMPATIBLE.
        val characterData = CharacterData(shapeFile.readBytes(), gsPointsFile.readBytes(), meta.compatibilityFlags)
        validateCompatibilityFlags(meta.compatibilityFlags)

        AvatarLogger.debug("Manager", "Loading animation data from cache...")
        val animFile = File(assetsDir, "idle.pb")
        if (!animFile.exists()) {
            throw MissingFieldException(animFile.absolutePath, "Animation file")
        }
        // The idle animation is required; a missing file throws just like a missing shape file.
        val idleBytes = animFile.readBytes()

        val animations = LinkedHashMap<AnimationType, ByteArray>()
        // Every AnimationType constant is probed by its fileName; absent files are skipped, and
        // the LinkedHashMap keeps the constants' declaration order.
        for (type in AnimationType.values()) {
            val file = File(assetsDir, type.fileName)
            if (file.exists()) {
                animations[type] = file.readBytes()
                AvatarLogger.debug("Manager", "Loaded ${type.name} animation from cache: ${file.length()} bytes")
            }
        }

        val customAnimations = LinkedHashMap<String, ByteArray>()
        meta.animations.customAnimations.forEachIndexed { index, animation ->
            val file = File(assetsDir, customAnimationFileName(index))
            if (file.exists()) {
                // Keyed by the animation's name, so two custom animations with the same name leave
                // only the later file. A missing file is only logged here, though loadAvatar
                // treats the same gap as a reason to download.
                customAnimations[animation.name] = file.readBytes()
                AvatarLogger.debug(
                    "Manager",
                    "Loaded custom animation \"${animation.name}\" from cache: ${file.length()} bytes"
                )
            } else {
                AvatarLogger.warn("Manager", "Custom animation \"${animation.name}\" missing in cache, skipped")
            }
        }

        // Construct new instance, and register in WeakCache for deduplication.
        val instance = AvatarHandle(
            avatarName,
            isDataOnly,
            meta,
            characterData,
            idleBytes,
            animations,
            customAnimations
        )

        // Register in memory cache (weak reference for immediate session deduplication)
        memoryCache[avatarName] = WeakReference(instance)
        // The count skips entries whose referent has already been collected.
        AvatarLogger.info(
            "Manager",
            "Avatar $avatarName added to memory cache. Current size: ${memoryCache.values.count { it.get() != null }}"
        )

        AvatarLogger.info("Manager", "Avatar created successfully: $avatarName")
        return instance
    }

    /**
     * Takes no lock; the suspend callers hold mutex, while evictIfOversized calls it during
     * initialize. The index entry is removed even when the directory is already gone.
     */
    fun deleteCacheEntry(avatarName: String) {
        // Each avatar is stored in its own directory
        val avatarDir = File(cacheDir, avatarName)
        if (avatarDir.exists()) {
            avatarDir.deleteRecursively()
            AvatarLogger.debug("Manager", "Deleted cache entry: $avatarName")
        }
        lruIndex.remove(avatarName)
    }

    /**
     * Closes the session flagged as successful even for cache misses; the outcome is carried in
     * the result attribute instead.
     */
    fun MetricsSink.finish(result: String, cacheHit: Boolean) {
        recordSession(
            true, System.currentTimeMillis(), mapOf(
                "result" to result,
                "cache_hit" to cacheHit,
            )
        )
    }

    /**
     * Loads an avatar bundled in the app's assets under the given path.
     */
    fun loadFromAssets(assetPath: String): AvatarHandle {
        if (!::context.isInitialized) {
            error("AvatarManager not initialized. Call initialize(context) first.")
        }
        // The "asset:" prefix keeps bundled avatars in memoryCache apart from disk-cache entries,
        // which use the plain avatar name.
        val cacheKey = "asset:$assetPath"

        // Check memory cache
        memoryCache[cacheKey]?.get()?.let { return it }

        val assetManager = context.assets
        // Example: assetPath "avatars/demo" and "shape.pb" give "avatars/demo/shape.pb".
        val assetFile = { name: String -> "$assetPath/$name" }

        val metadataPath = assetFile("metadata.json")
        // AssetManager.open throws when the asset is absent; the catch turns that into null and
        // then into a MissingFieldException naming the path.
        val metadataStream = try { assetManager.open(metadataPath) } catch (e: Exception) { null }
        if (metadataStream == null) {
            throw MissingFieldException(metadataPath, "Avatar metadata")
        }
        // use closes the metadata stream once its bytes are read as UTF-8.
        val metadataJson = metadataStream.use { String(it.readBytes(), Charsets.UTF_8) }

        val derivedName = assetPath.substringAfterLast('/')
        // "avatars/demo" gives "demo"; a trailing slash such as "avatars/demo/" gives an empty
        // last segment, so the whole path is used instead.
        val sourceName = if (derivedName.isEmpty()) assetPath else derivedName
        val meta = try {
            AvatarAssetParser.parse(metadataJson, sourceName)
        } catch (e: Exception) {
            AvatarLogger.error(
                "Manager",
                "Failed to derive avatar from $assetPath \u2014 incompatible asset format/version: ${e.message}"
            )
            val error = AvatarFormatException.FORMAT_INCOMPATIBLE
            // Any parse failure is reported as FORMAT_INCOMPATIBLE, with the original exception
            // kept as the cause.
            throw AvatarException(error, error.name).apply { initCause(e) }
        }

        // The handle is named by the characterId from the metadata, not by the asset path, while
        // the cache key above stays path-based.
        val avatarId = meta.characterId
        AvatarLogger.info("Manager", "Deriving avatar from asset path: $assetPath for ID: $avatarId")
        AvatarLogger.debug("Manager", "Loading character data from assets...")

        val shapePath = assetFile("shape.pb")
        // The compressed file is opened and closed only to test that it exists; when the open
        // fails, sd.ply is used.
        val gsPointsPath = assetFile("sd.ply.gz").takeIf { path ->
            val probe = try { assetManager.open(path) } catch (e: Exception) { null }
            probe?.close()
            probe != null
        } ?: assetFile("sd.ply")

        val shapeStream = try { assetManager.open(shapePath) } catch (e: Exception) { null }
        if (shapeStream == null) {
            throw MissingFieldException(shapePath, "Shape file")
        }
        val shapeBytes = shapeStream.readBytes()

        val gsPointsStream = try { assetManager.open(gsPointsPath) } catch (e: Exception) { null }
        if (gsPointsStream == null) {
            throw MissingFieldException(gsPointsPath, "GS points file")
        }
        val gsPointsBytes = gsPointsStream.readBytes()

        val characterData = CharacterData(shapeBytes, gsPointsBytes, meta.compatibilityFlags)
        // As in loadFromCache, the compatibility check runs after the CharacterData is built and
        // may throw FORMAT_INCOMPATIBLE.
        validateCompatibilityFlags(meta.compatibilityFlags)

        AvatarLogger.debug("Manager", "Loading animation data from assets...")
        val idlePath = assetFile("idle.pb")
        val idleStream = try { assetManager.open(idlePath) } catch (e: Exception) { null }
        if (idleStream == null) {
            throw MissingFieldException(idlePath, "Animation file")
        }
        val idleBytes = idleStream.readBytes()

        val animations = LinkedHashMap<AnimationType, ByteArray>()
        // Each AnimationType file is probed; an asset that cannot be opened becomes null and is
        // skipped without a log entry.
        for (type in AnimationType.values()) {
            val path = assetFile(type.fileName)
            val stream = try { assetManager.open(path) } catch (e: Exception) { null }
            val bytes = stream?.readBytes()
            if (bytes != null) {
                animations[type] = bytes
                AvatarLogger.debug("Manager", "Loaded ${type.name} animation: ${bytes.size} bytes")
            }
        }

        val customAnimations = LinkedHashMap<String, ByteArray>()
        meta.animations.customAnimations.forEachIndexed { index, animation ->
            val path = assetFile(customAnimationFileName(index))
            val stream = try { assetManager.open(path) } catch (e: Exception) { null }
            val bytes = stream?.readBytes()
            // Custom animations are keyed by name as on the disk path, and missing ones are logged
            // and skipped.
            if (bytes != null) {
                customAnimations[animation.name] = bytes
            } else {
                AvatarLogger.warn("Manager", "Custom animation \"${animation.name}\" missing in assets, skipped")
            }
        }

        // Bundled handles are always created with isDataOnly set to false.
        val handle = AvatarHandle(avatarId, false, meta, characterData, idleBytes, animations, customAnimations)
        // Stored under the path-based key, so a later call with the same assetPath returns this
        // instance for as long as it stays reachable.
        memoryCache[cacheKey] = WeakReference(handle)
        AvatarLogger.info("Manager", "Avatar derived successfully: $avatarId")
        return handle
    }
}
