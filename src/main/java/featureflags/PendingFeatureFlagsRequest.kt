package featureflags

/**
 * The identity, groups and callbacks of one feature flags request that has not been sent yet.
 */
internal data class PendingFeatureFlagsRequest(
    val distinctId: String,
    val anonymousId: String?,
    val groups: Map<String, Any>?,
    val internalOnFeatureFlags: List<*>,
    val onFeatureFlags: List<*>,
)
