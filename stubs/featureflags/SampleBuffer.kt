// Stands in for a minified logger contract the tree names featureflags.SampleBuffer: a message, and a debug message.
package featureflags

interface SampleBuffer {
    fun logMessage(message: String)

    fun logDebug(message: String)
}
