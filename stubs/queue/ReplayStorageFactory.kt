// Stand-in for the analytics SDK's queue sender (its Android part is not served): sends a batch of queued
// events through the served API client, to the batch endpoint (kind 1) or the snapshot endpoint (kind 0).
package queue

import com.posthog.PostHogEvent
import com.posthog.internal.PostHogApi

class ReplayStorageFactory(private val api: PostHogApi, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(events: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        if (kind == 1) api.batch(events as List<PostHogEvent>) else api.snapshot(events as List<PostHogEvent>)
        return Unit
    }
}
