// Stand-in for the analytics/surveys SDK's integration interface of its Android part (not served): started
// with the client that captures events, stopped, and told when the remote flags change.
package app.sdk

import com.posthog.PostHogInterface

interface ReplayIntegration {
    fun start(sink: PostHogInterface)

    fun stop()

    fun onFlagsChanged(enabled: Boolean)
}
