// Stands in for androidx.fragment's FragmentManager state (not on Maven Central) as the tree names it: the
// queue of fragments launched for a result, the fragment store and the launched fragment's info.
package fragment

import java.util.ArrayDeque

abstract class FragmentManagerImpl {
    @JvmField val launchedFragments = ArrayDeque<Any?>()
    abstract val fragmentStore: FragmentStore
}

interface FragmentStore {
    fun findFragment(who: String): Any?
}

class PendingIntentSender(@JvmField val fragmentId: String, @JvmField val requestCode: Int)
