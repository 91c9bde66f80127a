// Stands in for androidx.savedstate pieces (not on Maven Central): a SavedStateProvider and the Recreator's
// provider that lists the classes to re-create.
package savedstate

import android.os.Bundle

interface SavedStateProvider {
    fun saveState(): Bundle
}

class Recreator(@JvmField val registry: Any) {
    @JvmField
    val classes: MutableSet<String> = LinkedHashSet()
}
