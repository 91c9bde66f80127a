package avatar.config

import kotlinx.serialization.json.Json

/**
 * One shared Json instance, reused rather than built for each read.
 */
object JsonConfig {
    /** Reads the cache's metadata.json; keys written by another SDK version are skipped. */
    val json = Json { ignoreUnknownKeys = true }
}
