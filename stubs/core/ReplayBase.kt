// Stand-in for the analytics SDK's Android config as its replay session extends it (the SDK's Android part is
// not served): the served core's config, built with the queue provider (the SDK's replay queue factory) that the
// core makes its queues with, with the name of the replay buffer's current segment and what the SDK's Flutter
// plugin sets on it from Dart (log capture settings, an options object, the feature-flag state).
package core

import com.brimelio.android.BrimeLioAndroidConfig
import com.brimelio.android.QueueProvider
import identity.OpusFrameState
import logs.LogConfig
import options.ReplayOptions

open class ReplayBase(apiKey: String, host: String, queueProvider: QueueProvider) : BrimeLioAndroidConfig(apiKey, host, queueProvider) {
    @JvmField var segmentDate: String = dateProvider.currentTimeMillis().toString()
    @JvmField val logConfig = LogConfig()
    @JvmField val optionsHolder = Holder()
    @JvmField var flagState: OpusFrameState? = null

    class Holder {
        @JvmField var options: Any? = ReplayOptions()
    }
}
