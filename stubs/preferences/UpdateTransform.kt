// Stands in for datastore-preferences' PreferenceDataStore.updateData transform (a compiler-made lambda class
// there): runs the caller's transform and hands on an immutable copy of the preferences it returns.
package preferences

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

class UpdateTransform(
    private val transform: suspend (Any?) -> Any?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = (transform(value) as Preferences).toPreferences()
}
