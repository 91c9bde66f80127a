/*
 * Pairs an animation name with its Resource, encoded by a custom serializer.
 */
package avatar.assets

import kotlinx.serialization.Serializable

@Serializable(with = CustomAnimationResourceSerializer::class)
data class CustomAnimationResource(val name: String, val resource: Resource) {
    companion object
}
