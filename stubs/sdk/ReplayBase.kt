// Stand-in for the analytics SDK's client as its session-id lambda reads it (the served core keeps the
// client's session replay handler private): the handler told when the session id changes.
package sdk

import com.posthog.internal.replay.PostHogSessionReplayHandler

open class ReplayBase {
    @JvmField var sessionReplayHandler: PostHogSessionReplayHandler? = null
}
