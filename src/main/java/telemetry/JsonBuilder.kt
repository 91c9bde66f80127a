package telemetry

import org.json.JSONObject

/**
 * OTLP-JSON attributes: {"key": k, "value": {"stringValue": v}} or {"intValue": "n"}.
 */
object JsonBuilder {
    /**
     * A null value is written as an empty string, so stringValue is always present.
     */
    fun stringAttribute(key: String, value: String?): JSONObject =
        JSONObject().put("key", key).put("value", JSONObject().put("stringValue", value ?: ""))

    // OTLP-JSON writes 64-bit integers as strings.
    fun longAttribute(key: String, value: Long): JSONObject =
        JSONObject().put("key", key).put("value", JSONObject().put("intValue", value.toString()))
}
