// Stand-in for the analytics SDK's session rotation (an internal of its client, not served): ends the current
// session and starts one with a new id in the served core's session manager.
package sdk

import com.posthog.PostHogConfig
import com.posthog.internal.PostHogSessionManager

object SessionSupport {
    fun refresh(config: PostHogConfig) {
        PostHogSessionManager.endSession()
        PostHogSessionManager.startSession()
    }
}
