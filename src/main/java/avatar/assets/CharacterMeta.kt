/*
 * Top-level description of a character: string identifiers and timestamps, optional camera and
 * background, the required models, animations and settings, plus compatibility flags and
 * _cachedModelType, all encoded through CharacterMetaSerializer.
 */
package avatar.assets

import kotlinx.serialization.Serializable

@Serializable(with = CharacterMetaSerializer::class)
data class CharacterMeta(
    val characterId: String,
    val version: String,
    val createdAt: String? = null,
    val updatedAt: String,
    val camera: ModelResource? = null,
    val models: Models,
    val animations: Animations,
    val background: BackgroundResource? = null,
    val characterSettings: CharacterSettings,
    val compatibilityFlags: List<String> = emptyList(),
    val _cachedModelType: String? = null,
) {
    companion object {
        /**
         * There are eleven slots in element order. Only index 9 (compatibilityFlags) is set, to a
         * lazily built list-of-String serializer. The other elements use serializers that
         * CharacterMetaSerializer names directly.
         */
        val serializers: Array<Lazy<Any?>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, DefaultSerializerFactory.SERIALIZER_STRING),
            null,
        )
    }
}
