package avatar.assets

import kotlinx.serialization.Serializable

/**
 * Both settings are optional and default to null when absent from serialized data.
 */
@Serializable
data class CharacterSettings(val camera: CharacterCameraSettings? = null, val transform: CharacterTransformSettings? = null) {
    companion object }
