package avatar.assets

import app.avatar.MetricsSink
import app.avatar.StreamChunk as Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

internal class CachedResourceLoader {
    suspend fun CoroutineScope.loadCached(characterSheetUrl: String, onProgress: (suspend (DownloadState) -> Unit)?, entitlements: CharacterMeta, autoLoad: Boolean, name: String?, loadStartedAt: Long, timeoutMillis: Long, context: MetricsSink): Data? {
        // A load already running for the same URL is shared instead of started again.
        val alreadyLoading: Deferred<Data?> = AvatarManager.loadMutex.withLock {
            AvatarManager.loadingAvatars[characterSheetUrl] ?: run {
                // The job starts in a scope detached from the caller's job, so cancelling one
                // caller does not cancel the shared load for the other waiters.
                val newJob: Deferred<Data?> = CoroutineScope(this.coroutineContext.minusKey(Job)).async {
                    AvatarManager.loadAvatar(
                        characterSheetUrl,
                        onProgress,
                        entitlements,
                        autoLoad,
                        loadStartedAt,
                        timeoutMillis,
                        context
                    )
                }
                // If another job was already stored for this URL, that job is returned and the new
                // one is not used.
                AvatarManager.loadingAvatars.putIfAbsent(characterSheetUrl, newJob) ?: newJob
            }
        }
        // Waiting happens outside the mutex so other URLs can start loading meanwhile.
        return alreadyLoading.await()
    }
}
