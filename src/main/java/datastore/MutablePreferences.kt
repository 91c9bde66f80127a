package datastore

import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A mutable map of preference entries that can be frozen against further changes.
 *
 * @param values the mutable backing map of entries.
 * @param frozen whether the instance is frozen, i.e. must no longer mutate.
 */
public class MutablePreferences(
    public val values: LinkedHashMap<PreferenceKey<*>, Any>,
    frozen: Boolean,
) {
    /**
     * Holds an [AtomicBoolean] that is set once this instance must no longer be mutated.
     */
    public val frozenFlag: AtomicBoolean = AtomicBoolean(frozen)

    public constructor(
        frozen: Boolean,
    ) : this(values = LinkedHashMap(), frozen)

    /**
     * Returns a read-only snapshot; byte arrays are copied so callers cannot change the stored
     * bytes.
     */
    public fun asMap(): Map<PreferenceKey<*>, Any> = Collections.unmodifiableMap(values.mapValues { if (it.value is ByteArray) (it.value as ByteArray).copyOf() as Any else it.value })

    /**
     * @return true if the instance is mutable
     */
    private fun canMutate(): Boolean = !frozenFlag.get()

    /**
     * Throws IllegalStateException once the instance is frozen.
     */
    private fun checkMutable() {
        check(canMutate()) {
            "Do mutate preferences once returned to DataStore."
        }
    }

    public fun put(key: PreferenceKey<*>, value: Any?) { putValue(key, value) }

    /**
     * A null value removes the key. Sets and byte arrays are copied before storing, so later
     * changes to the caller's object don't reach this map; other values are stored as given.
     */
    public fun putValue(key: PreferenceKey<*>, value: Any?) {
        checkMutable()
        if (value == null) {
            checkMutable()
            values.remove(key)
        } else {
            when (value) {
                is Set<*> -> {
                    values[key] = Collections.unmodifiableSet(value.toSet())
                }

                is ByteArray -> {
                    values[key] = value.copyOf()
                }

                else -> {
                    values[key] = value
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) {
            return false
        }

        if (other.values === values) {
            return true
        }

        if (other.values.size != values!!.size) {
            return false
        }

        // Byte arrays compare by content, every other value by equals.
        return other!!.values!!.all { (key, value): Map.Entry<PreferenceKey<*>, Any> ->
            val otherValue = values!![key]
            if (value !is ByteArray) {
                value == otherValue
            } else {
                otherValue is ByteArray &&
                        value.contentEquals(otherValue)
            }
        }
    }

    /**
     * Only values are hashed, with byte arrays hashed by content to match equals. Keys take no
     * part, so equal maps still hash alike.
     */
    override fun hashCode(): Int = values!!.values.sumOf { if (it !is ByteArray) it.hashCode() else it.contentHashCode() }

    override fun toString(): String = values!!.entries
        .joinToString(",\n", "{\n", "\n}", transform = PreferenceEntryFormatter)
}
