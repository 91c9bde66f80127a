/*
 * Holds a model's main resource and an optional XR resource, serialized through
 * ModelResourceSerializer.
 */
package avatar.assets

import kotlinx.serialization.Serializable

@Serializable(with = ModelResourceSerializer::class)
data class ModelResource(
    val resource: Resource,
    val xrResource: Resource? = null
)
