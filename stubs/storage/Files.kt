// Stand-in for the analytics SDK core's safe file delete (internal in the served core): a failure is logged,
// never thrown.
package storage

import com.posthog.PostHogConfig
import java.io.File

fun deleteFile(file: File, config: PostHogConfig) {
    try {
        file.delete()
    } catch (e: Throwable) {
        config.logger.log("Error deleting the file ${file.name}: $e.")
    }
}
