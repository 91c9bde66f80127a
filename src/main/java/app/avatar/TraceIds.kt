package app.avatar

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicInteger

/**
 * Trace ID and span ID generation.
 *
 * Hashed IDs are 32-hex trace IDs and 16-hex span IDs that stay
 * the same for the same sessionId.
 */
internal object TraceIds {

    /**
     * Shared across threads; each span ID takes one or more increments, so concurrent callers
     * never reuse a sequence value.
     */
    val counter = AtomicInteger(0)

    val HEX32_PATTERN = Regex("^[0-9a-f]{32}$")
    val HEX16_PATTERN = Regex("^[0-9a-f]{16}$")
    val HEX2_PATTERN = Regex("^[0-9a-f]{2}$")

    /**
     * Generate a consistent span_id from a session ID.
     * Produces a 16-hex character span ID.
     */
    fun hashToSpanId(sessionId: String): String {
        val hash1 = fnvHash(0xcbf29ce4.toInt(), sessionId)
        val hash2 = fnvHash(1, sessionId)
        val spanId = toHex8(hash1) + toHex8(hash2)
        // An all-zero ID is invalid in W3C trace context, so it is replaced by one ending in a
        // single 1.
        return if (spanId.all { it == '0' }) "0".repeat(15) + "1" else spanId
    }

    /**
     * Generate a consistent trace_id from a session ID.
     * Produces a 32-hex character trace ID.
     */
    fun hashToTraceId(sessionId: String): String {
        // Four distinct seeds give four independent 8-hex hashes, concatenated into 32 hex
        // characters.
        val seeds = intArrayOf(
            -0x7ee3623b,
            0x01000193,
            -0x21524111,
            -0x61c88647,
        )
        val traceId = buildString(32) {
            for (seed in seeds) {
                append(toHex8(fnvHash(seed, sessionId)))
            }
        }
        // Same all-zero guard as span IDs: a trace ID of 32 zeros is invalid.
        return if (traceId.all { it == '0' }) "0".repeat(31) + "1" else traceId
    }

    /**
     * FNV-1a style: xor each UTF-16 char code, then multiply by the 32-bit FNV prime; Int overflow
     * wraps by design.
     */
    fun fnvHash(seed: Int, input: String): Int {
        var hash = seed
        for (ch in input) {
            hash = hash xor ch.code
            hash *= 0x01000193
        }
        return hash
    }

    fun toHex8(value: Int): String {
        // toUInt keeps negative hashes unsigned, so -1 becomes "ffffffff"; padding keeps 0x1a as
        // "0000001a".
        return value.toUInt().toString(16).padStart(8, '0')
    }

    /**
     * Parse a W3C TraceParent string.
     * Returns null if the string is invalid or absent.
     */
    fun parseTraceParent(traceParent: String?): ParsedTraceparent? {
        if (traceParent.isNullOrEmpty()) return null

        // Expected form is version-traceId-parentId-flags, e.g. "00-<32 hex>-<16 hex>-01".
        val parts = traceParent.trim().split('-')
        if (parts.size != 4) return null
        val (version, traceId, parentId, flags) = parts

        if (version != "00") return null
        // Uppercase hex fails the pattern; all-zero IDs are rejected as invalid.
        if (!HEX32_PATTERN.matches(traceId) || traceId.all { it == '0' }) return null
        if (!HEX16_PATTERN.matches(parentId) || parentId.all { it == '0' }) return null
        if (!HEX2_PATTERN.matches(flags)) return null

        // Only bit 0 of flags marks sampling: "01" and "03" are sampled, "00" and "02" are not.
        val sampled = (flags.toInt(16) and 0x01) == 0x01
        return ParsedTraceparent(traceId = traceId, spanId = parentId, sampled = sampled)
    }

    /**
     * Generate a 16-hex span ID from a counter and the clock.
     */
    fun generateSpanId(): String {
        val spanId = buildString {
            while (length < 16) {
                val seq = counter.incrementAndGet()
                // Mixing the sequence with the clock keeps IDs distinct even when two calls read
                // the same nanosecond value.
                val seed = (seq * -0x61c88647 xor SystemClock.elapsedRealtimeNanos().toInt()) * -0x7a143595
                append(toHex8(seed))
            }
        }.substring(0, 16)
        return if (spanId.all { it == '0' }) "0".repeat(15) + "1" else spanId
    }
}
