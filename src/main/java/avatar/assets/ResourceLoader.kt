/*
 * Loads an avatar by handing the caller's arguments straight to AvatarManager.loadAvatar, so
 * concurrent callers for the same URL each start their own load and nothing is shared between
 * them.
 */
package avatar.assets

import app.avatar.MetricsSink
import app.avatar.StreamChunk as Data

internal class ResourceLoader {
    suspend fun load(characterSheetUrl: String, onProgress: (suspend (DownloadState) -> Unit)?, entitlements: CharacterMeta, autoLoad: Boolean, name: String?, loadStartedAt: Long, timeoutMillis: Long, context: MetricsSink): Data? =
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
