@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics

import androidx.datastore.migrations.MIGRATE_ALL_KEYS
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import android.content.Context
import datastore.MutablePreferences
import datastore.editCopy
import datastore.editWith
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefsMatcher

@RunWith(RobolectricTestRunner::class)
class DataStoreTest {
    private val count = intPreferencesKey("count")
    private val bytes = byteArrayPreferencesKey("bytes")

    @Test
    fun editFreezesTheResultAndEditCopyLeavesAFrozenReceiverAlone() = runBlocking {
        // editWith freezes what it returns, so the put below must throw.
        val frozen = MutablePreferences(false).editWith { put(count, 1); this }
        try {
            frozen.put(count, 2)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Do mutate preferences once returned to DataStore.", e.message)
        }
        // Putting null removes the key, so the copy holds only "on" while frozen keeps count 1.
        val copy = frozen.editCopy { put(count, null); put(booleanPreferencesKey("on"), true) }
        assertEquals(mapOf(Pair(count, 1)), frozen.asMap())
        assertEquals(mapOf(Pair(booleanPreferencesKey("on"), true)), copy.asMap())
    }

    @Test
    fun storedValuesAreCopiesAndByteArraysCompareByContent() {
        val source = byteArrayOf(1, 2)
        val names = mutableSetOf("a")
        val prefs = MutablePreferences(false)
        prefs.put(bytes, source)
        prefs.put(stringSetPreferencesKey("names"), names)
        // Changing the source array, the source set, or the array read out must not reach the
        // stored values.
        source[0] = 9
        names.add("b")
        (prefs.asMap()[bytes] as ByteArray)[1] = 9
        assertEquals(listOf<Byte>(1, 2), (prefs.asMap()[bytes] as ByteArray).toList())
        assertEquals(setOf("a"), prefs.asMap()[stringSetPreferencesKey("names")])

        val same = MutablePreferences(false).also { it.put(bytes, byteArrayOf(1, 2)); it.put(stringSetPreferencesKey("names"), setOf("a")) }
        // Byte arrays compare by content, and equal preferences must also hash alike.
        assertEquals(prefs, same)
        assertEquals(prefs.hashCode(), same.hashCode())
        same.put(bytes, byteArrayOf(1, 3))
        assertNotEquals(prefs, same)
    }

    @Test
    fun entriesPrintOneALineWithByteArraysListed() {
        val prefs = MutablePreferences(false).also { it.put(count, 3); it.put(bytes, byteArrayOf(4, 5)) }
        // One entry per line, indented two spaces, with byte arrays printed as lists.
        assertEquals("{\n  count = 3,\n  bytes = [4, 5]\n}", prefs.toString())
    }

    @Test
    fun sharedPreferencesMigrationRunsOnlyForAcceptedValuesAndHeldKeys() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // migrate passes values through unchanged; only whether matching prefs exist is checked.
        val migrate: suspend (SharedPreferencesView, Any?) -> Any? = { _, v -> v }
        context.getSharedPreferences("old", Context.MODE_PRIVATE).edit().putInt("kept", 1).commit()

        // accepting refuses the current value "done", so that case never migrates.
        val accepting: suspend (Any?) -> Boolean = { it != "done" }
        assertTrue(PrefsMatcher(context, "old", MIGRATE_ALL_KEYS, accepting, migrate).hasMatchingPrefs("start"))
        assertFalse(PrefsMatcher(context, "old", MIGRATE_ALL_KEYS, accepting, migrate).hasMatchingPrefs("done"))
        // A preferences file with no entries has nothing to migrate.
        assertFalse(PrefsMatcher(context, "empty", MIGRATE_ALL_KEYS, accepting, migrate).hasMatchingPrefs("start"))
        // Holding one of the listed keys is enough.
        assertTrue(PrefsMatcher(context, "old", setOf("kept", "x"), accepting, migrate).hasMatchingPrefs("start"))
        assertFalse(PrefsMatcher(context, "old", setOf("x"), accepting, migrate).hasMatchingPrefs("start"))
        // an empty set equal to the all-keys marker is a key filter that holds nothing
        assertFalse(PrefsMatcher(context, "old", LinkedHashSet(), accepting, migrate).hasMatchingPrefs("start"))
    }
}
