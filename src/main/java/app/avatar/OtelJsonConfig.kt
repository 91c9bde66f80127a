package app.avatar

import kotlinx.serialization.json.JsonBuilder

/** Settings of the outbox's Json: lines written by another version still decode. */
internal object OtelJsonConfig {
    /**
     * Unknown keys are skipped instead of failing the whole line.
     */
    @JvmField
    val builderAction: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
}
