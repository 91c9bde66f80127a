// Stand-in for the analytics/surveys SDK's Android config (its Android part is not served): the served JVM
// core's PostHogConfig (with the queue provider it is given, or the core's own) plus what the code reads besides:
// request headers for the SDK's host, the remote native-crash setting (unless set, the error-tracking part of the
// remote config the core keeps: on with its autocaptureExceptions) and the SDK clock.
package com.brimelio.android

import com.posthog.PostHogConfig
import com.posthog.internal.PostHogApi
import com.posthog.internal.PostHogApiEndpoint
import com.posthog.internal.PostHogQueueInterface
import java.util.concurrent.ExecutorService

typealias QueueProvider = (PostHogConfig, PostHogApi, PostHogApiEndpoint, String?, ExecutorService) -> PostHogQueueInterface

open class BrimeLioAndroidConfig : PostHogConfig {
    constructor(apiKey: String, host: String) : super(apiKey, host)
    constructor(apiKey: String, host: String, queueProvider: QueueProvider) : super(apiKey, host, queueProvider = queueProvider)

    var headers: Map<String, String> = emptyMap()
    var session: RemoteSession? = null
        get() = field ?: (cachePreferences?.getValue("errorTracking") as? Map<*, *>)?.let {
            RemoteSession(true, RemoteSession.Config(RemoteSession.Feature(it["autocaptureExceptions"] == true)))
        }
    var clock: Clock = Clock { dateProvider.currentTimeMillis() }

    fun interface Clock {
        fun now(): Long
    }

    class RemoteSession(val enabled: Boolean, val config: Config) {
        class Config(val nativeCrash: Feature)

        class Feature(val enabled: Boolean)
    }
}
