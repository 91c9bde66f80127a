// Stand-in for an unidentified library lifecycle observer (ProviderTask kind 12 adds it to its host's lifecycle):
// its kind and host.
package owner

import androidx.lifecycle.LifecycleObserver

class HostObserver(val kind: Int, val host: Any?) : LifecycleObserver
