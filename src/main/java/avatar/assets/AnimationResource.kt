/*
 * Holds one Resource as the data for a single animation entry, with no other state.
 */
package avatar.assets

data class AnimationResource(
    val resource: Resource,
)
