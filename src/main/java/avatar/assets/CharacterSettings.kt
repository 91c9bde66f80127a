/*
 * Holds optional camera and transform settings, both null by default, encoded through a custom
 * serializer.
 */
package avatar.assets

import kotlinx.serialization.Serializable

@Serializable(with = CharacterSettingsSerializer::class)
data class CharacterSettings(val camera: CameraSettings? = null, val transform: TransformSettings? = null) {
    companion object }
