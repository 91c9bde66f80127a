package avatar.assets

import kotlinx.serialization.Serializable

/**
 * Serialized form holds the resource and an optional XR resource that defaults to null when
 * absent.
 */
@Serializable
data class ModelResource(
    val resource: Resource2,
    val xrResource: Resource2? = null
)
