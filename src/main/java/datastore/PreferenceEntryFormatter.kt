/*
 * Renders one entry as an indented "name = value" line, listing byte array elements rather than
 * the array's identity.
 */
package datastore

import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey

internal val PreferenceEntryFormatter: (Map.Entry<PreferenceKey<*>, Any>) -> CharSequence = { entry ->
    val value = entry.value
    val display = if (value is ByteArray) value.joinToString(", ", prefix = "[", postfix = "]") else value.toString()
    "  ${entry.key.name} = $display"
}
