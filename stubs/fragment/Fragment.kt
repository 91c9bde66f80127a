// Stands in for androidx.fragment's FragmentManager state (not on Maven Central) as the tree names it: the
// queues of fragments launched for a result and of intent senders, the fragment store, a fragment and the launched
// fragment's info (who, request code).
package fragment

import java.util.ArrayDeque

open class FragmentManagerImpl {
    @JvmField val launchedFragments = ArrayDeque<Any?>()
    @JvmField val launchedIntentSenders = ArrayDeque<Any?>()
    lateinit var fragmentStore: FragmentStore
}

interface FragmentStore {
    fun findFragment(who: String): Any?

    fun findActiveFragment(who: String): Fragment?
}

abstract class Fragment {
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?)

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}
}

class PendingIntentSender(@JvmField val who: String, @JvmField val requestCode: Int) {
    @JvmField val fragmentId = who
}
