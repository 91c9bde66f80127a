// Stands in for androidx.savedstate's SavedStateRegistryImpl state (not on Maven Central).
package statestore

import android.os.Bundle

class SavedStateRegistryImpl {
    @JvmField val lock = Any()
    @JvmField val keyToProviders: MutableMap<String, Any?> = LinkedHashMap()
    @JvmField var isRestored = false
    @JvmField var restoredState: Bundle? = null
    @JvmField var isAllowingSavingState = true
}
