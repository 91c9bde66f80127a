// Stand-in for the analytics SDK's deferred action holder (not served).
package producers

import actions.PendingAction

class ProducerTask(@JvmField val action: PendingAction)
