// Stand-in for the analytics SDK's feature-flag state as its Flutter plugin takes it from Dart (not served): the
// distinct id, whether it is identified, and the flags with their payloads.
package identity

class OpusFrameState {
    @JvmField var distinctId: String? = null
    @JvmField var isIdentifiedId = false
    @JvmField var featureFlags: Map<*, *>? = null
    @JvmField var featureFlagPayloads: Any? = null
}
