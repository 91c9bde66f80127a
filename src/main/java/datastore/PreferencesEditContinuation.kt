/*
 * editWith runs the block and freezes the instance it returns; editCopy runs the block on an
 * unfrozen copy built from asMap.
 */
package datastore


public suspend fun MutablePreferences.editWith(block: suspend MutablePreferences.() -> MutablePreferences): MutablePreferences {
    val preferences = block()
    preferences.frozenFlag.set(true)
    return preferences
}

public suspend fun MutablePreferences.editCopy(block: suspend MutablePreferences.() -> Unit): MutablePreferences {
    val copy = MutablePreferences(LinkedHashMap(asMap()), frozen = false)
    copy.block()
    return copy
}
