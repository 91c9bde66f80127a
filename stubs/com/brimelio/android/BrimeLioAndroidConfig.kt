// Stand-in for the analytics/surveys SDK's Android config (its Android part is not served): the served JVM
// core's PostHogConfig plus what the code reads besides: request headers for the SDK's host, the remote
// native-crash setting and the SDK clock.
package com.brimelio.android

import com.posthog.PostHogConfig

open class BrimeLioAndroidConfig(apiKey: String, host: String) : PostHogConfig(apiKey, host) {
    var headers: Map<String, String> = emptyMap()
    var session: RemoteSession? = null
    var clock: Clock = Clock { dateProvider.currentTimeMillis() }

    fun interface Clock {
        fun now(): Long
    }

    class RemoteSession(val enabled: Boolean, val config: Config) {
        class Config(val nativeCrash: Feature)

        class Feature(val enabled: Boolean)
    }
}
