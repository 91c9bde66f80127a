/*
 * Downloads preload entries into a directory while reporting progress, and passes a value through
 * a chain of SharedPreferences migrations. collectMatches records a cleanup for each migration it
 * applies, and the caller runs those cleanups later.
 */
package avatar.assets

import android.content.SharedPreferences
import java.io.File
import androidx.datastore.migrations.SharedPreferencesMigration as Matcher
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ResourcePreloader {
    suspend fun preload(entry: Pair<String, String?>, directory: File, loader: CharacterListLoader, onProgress: (suspend (Downloading) -> Unit)?, counter: AtomicInteger, remainingUnits: List<Pair<String, String?>>) {
        // entry.first names the file inside directory, and entry.second is the URL, which may be
        // null.
        val url = entry.second
        val file = File(directory, entry.first)

        withContext(Dispatchers.IO, DownloadFileCoroutine(url, file, loader, null) as suspend CoroutineScope.() -> Unit)
        // Example: with three remaining units, the first download to finish gives (1 + 1) / (3 +
        // 1) = 0.5.
        onProgress?.invoke(Downloading((counter.incrementAndGet() + 1f) / (remainingUnits.size + 1)))
    }

    suspend fun <Tomato> collectMatches(applicableMatchers: List<Matcher<Tomato>>, cleanUps: ArrayList<suspend () -> Unit>, tom: Tomato): Tomato {
        var current: Tomato = tom
        applicableMatchers.forEach { matcher: Matcher<Tomato> ->
            if (matcher.shouldMigrate(current)) {
                cleanUps.add { matcher.cleanUp() }
                current = matcher.migrate(current)
            }
        }
        return current
    }
}
