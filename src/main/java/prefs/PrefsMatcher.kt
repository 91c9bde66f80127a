@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.migrations.MIGRATE_ALL_KEYS
import androidx.datastore.migrations.SharedPreferencesView

/**
 * Checks whether [predicate] accepts a value and the named `SharedPreferences` then hold
 * one of [keys], or any entry at all when [keys] is the all-keys marker.
 */
internal class PrefsMatcher(
    private val context: Context,
    private val prefsName: String?,
    keys: Set<String>,
    private val predicate: suspend (Any?) -> Boolean,
    private val store: suspend (SharedPreferencesView, Any?) -> Any?,
) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }
    /**
     * Identity check, not equality: only the ALL marker object itself means no key filter, so an
     * equal set still filters.
     */
    private val allowedKeys: Set<String>? = if (keys === MIGRATE_ALL_KEYS) null else LinkedHashSet(keys)

    suspend fun hasMatchingPrefs(value: Any?): Boolean {
        // The predicate runs first, so a rejected value never opens the preferences file.
        if (!predicate(value)) return false
        val allow = allowedKeys
        // With no key filter, any stored entry counts; an empty file never matches.
        if (allow == null) return prefs.all.isNotEmpty()
        val sharedPrefs = prefs
        return allow.any { sharedPrefs.contains(it) }
    }
}
