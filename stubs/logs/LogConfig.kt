// Stand-in for the analytics SDK's log capture settings (newer than the served core): the service they are
// reported for, its resource attributes, batching and the rate cap.
package logs

class LogConfig {
    @JvmField var serviceName: String? = null
    @JvmField var serviceVersion: String? = null
    @JvmField var environment: String? = null
    @JvmField var resourceAttributes: Map<*, *>? = null
    @JvmField var flushIntervalSeconds = 0
    @JvmField var flushAt = 0
    @JvmField var maxBatchSize = 0
    @JvmField var maxBufferSize = 0
    @JvmField var rateCapMaxLogs = 0
    @JvmField var rateCapWindowSeconds = 0
}
