// Stand-in for the analytics/surveys SDK's integration interface of its Android part (not served): started
// with the client that captures events, stopped, and told when the remote flags change; as the served core's
// integration, installing starts it, uninstalling stops it and a loaded remote config tells it.
package app.sdk

import com.posthog.PostHogIntegration
import com.posthog.PostHogInterface

interface ReplayIntegration : PostHogIntegration {
    fun start(sink: PostHogInterface)

    fun stop()

    fun onFlagsChanged(enabled: Boolean)

    override fun install(postHog: PostHogInterface) = start(postHog)

    override fun uninstall() = stop()

    override fun onRemoteConfig() = onFlagsChanged(true)
}
