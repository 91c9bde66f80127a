// Stand-in for the shared_preferences plugin's preferences holder (R8 renamed, not served): the data store
// whose preferences ResumableTask kind 3 reads.
package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class PreferencesStore(@JvmField val dataStore: DataStore<Preferences>)
