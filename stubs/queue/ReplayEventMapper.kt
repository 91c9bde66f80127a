// Stand-in for the analytics SDK's queue serializer (its Android part is not served): writes one queued event
// (kind 1) or replay snapshot (kind 0) as JSON with the config's serializer.
package queue

import com.posthog.PostHogConfig
import com.posthog.PostHogEvent
import java.io.Writer

class ReplayEventMapper(private val config: PostHogConfig, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(event: Any?, writer: Any?): Any? = config.serializer.serialize(event as PostHogEvent, writer as Writer)
}
