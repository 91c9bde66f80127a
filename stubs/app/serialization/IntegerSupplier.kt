// Stand-in for non-capturing lambdas of the bundled libraries that R8 merged into one class (kind picks one).
// The analytics SDK's send queues read their sizes from the config they are given (kinds 13-15, 18, 20-22,
// 29) and take no-op drop and log callbacks (the other kinds).
package app.serialization

import com.posthog.PostHogConfig

class IntegerSupplier(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        18, 29 -> (arg as PostHogConfig).maxQueueSize
        20, 13 -> (arg as PostHogConfig).flushAt
        21, 14 -> (arg as PostHogConfig).maxBatchSize
        22, 15 -> (arg as PostHogConfig).flushIntervalSeconds
        else -> Unit
    }
}
