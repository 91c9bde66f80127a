// Stands in for two minified contracts the tree names: OpenTelemetry's LongAdder (LongAttribute) and the measurement
// session config's collection switch (SessionConfig).
package analytics

interface LongAttribute {
    fun add(x: Long)

    fun drainSum(): Long

    fun reset()

    fun sum(): Long
}

class SessionConfig(@JvmField val enabled: Switch) {
    interface Switch {
        fun setEnabled(enabled: Boolean)
    }
}
