// Stand-in for the analytics SDK's Android config as its replay session extends it (the SDK's Android part is
// not served): the served core's config, built with the queue provider (the SDK's replay queue factory), and
// the name of the replay buffer's current segment.
package core

import com.brimelio.android.BrimeLioAndroidConfig

open class ReplayBase(apiKey: String, host: String, queueProvider: Function<*>) : BrimeLioAndroidConfig(apiKey, host) {
    @JvmField var segmentDate: String = dateProvider.currentTimeMillis().toString()
}
