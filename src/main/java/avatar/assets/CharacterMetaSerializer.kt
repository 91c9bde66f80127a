/*
 * Reads and writes CharacterMeta as an eleven-element structure through kotlinx.serialization,
 * delegating nested values to the Models, Animations, ModelResource, BackgroundResource and
 * CharacterSettings serializers. deserialize accepts elements in whatever order the decoder
 * reports and tracks them in a bit mask. Once the structure ends, it rejects input that lacks any
 * of the six required fields. serialize writes the required fields in index order, and writes
 * optional ones only when they differ from their defaults or the encoder asks for defaults. All
 * three methods take the compatibilityFlags serializer from slot 9 of CharacterMeta.serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package avatar.assets

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object CharacterMetaSerializer : GeneratedSerializer<CharacterMeta> {
    /**
     * Index order here drives the deserialize branches, the bit for element n (1 shl n), the
     * childSerializers array and the encode order. Inserting an element in the middle shifts all
     * of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.vallavex.jalrodor.assets.CharacterMeta", this, 11).apply {
        addElement("characterId", false)
        addElement("version", false)
        addElement("createdAt", true)
        addElement("updatedAt", false)
        addElement("camera", true)
        addElement("models", false)
        addElement("animations", false)
        addElement("background", true)
        addElement("characterSettings", false)
        addElement("compatibilityFlags", true)
        addElement("_cachedModelType", true)
    }

    override fun deserialize(decoder: Decoder): CharacterMeta {
        var characterId: String? = null
        var version: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var camera: ModelResource? = null
        var models: Models? = null
        var animations: Animations? = null
        var background: BackgroundResource? = null
        var characterSettings: CharacterSettings? = null
        var compatibilityFlags: List<String>? = null
        var cachedModelType: String? = null
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = CharacterMeta.serializers
        var index: Int
        // Bit n means element n was read. For example, characterId, version and updatedAt alone
        // give 1 + 2 + 8 = 11.
        var seen = 0

        var loop = true
        while (loop) {
            // Yields -1 when no elements remain. A repeated key reruns its branch, overwriting the
            // earlier value and setting the same bit again.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // Non-nullable strings use plain string decoding. Nullable ones such as
                    // createdAt go through String.serializer() in a nullable element call.
                    characterId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    version = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    createdAt = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), createdAt)
                    seen = seen or 4
                }
                3 -> {
                    updatedAt = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    camera = input.decodeNullableSerializableElement(descriptor, 4, ModelResourceSerializer.INSTANCE, camera)
                    seen = seen or 0x10
                }
                5 -> {
                    models = input.decodeSerializableElement(descriptor, 5, ModelsSerializer.INSTANCE, models)
                    seen = seen or 0x20
                }
                6 -> {
                    animations = input.decodeSerializableElement(descriptor, 6, AnimationsSerializer, animations)
                    seen = seen or 0x40
                }
                7 -> {
                    background = input.decodeNullableSerializableElement(descriptor, 7, BackgroundResourceSerializer.instance, background)
                    seen = seen or 0x80
                }
                8 -> {
                    characterSettings = input.decodeSerializableElement(descriptor, 8, CharacterSettingsSerializer.instance, characterSettings)
                    seen = seen or 0x100
                }
                9 -> {
                    // The cast assumes slot 9 holds ListSerializer(String.serializer()), which
                    // DefaultSerializerFactory kind 1 produces.
                    compatibilityFlags = input.decodeSerializableElement(
                        descriptor, 9, serializers[9]!!.value as KSerializer<List<String>>, compatibilityFlags)
                    seen = seen or 0x200
                }
                10 -> {
                    cachedModelType = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), cachedModelType)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x16b marks the required fields: characterId, version, updatedAt, models, animations, characterSettings
        if (363 != (seen and 0x16b)) {
            // The required mask sums bits 1, 2, 8, 0x20, 0x40 and 0x100 to 363. With seen = 11
            // from the example above, 11 and 363 is 11, not 363, so this throws for models,
            // animations and characterSettings.
            throwMissingFieldException(seen, 363, descriptor)
        }
        // After the mask check, every required local holds a non-null decoded value, so the !! and
        // requireNotNull calls do not throw. A missing compatibilityFlags becomes an empty list.
        return CharacterMeta(
            characterId!!,
            version!!,
            createdAt,
            updatedAt!!,
            camera,
            models!!,
            animations!!,
            background,
            requireNotNull(characterSettings),
            compatibilityFlags ?: emptyList(),
            cachedModelType,
        )
    }

    /**
     * Serializers for all eleven elements, in element order. The nullable wrappers on createdAt,
     * camera, background and _cachedModelType match their nullable decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CharacterMeta.serializers
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer,
            ModelResourceSerializer.INSTANCE.nullable,
            ModelsSerializer.INSTANCE,
            AnimationsSerializer,
            BackgroundResourceSerializer.instance.nullable,
            CharacterSettingsSerializer.instance,
            serializers[9]!!.value as KSerializer<*>,
            stringSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: CharacterMeta) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = CharacterMeta.serializers
        // characterId, version, updatedAt, models, animations and characterSettings are written
        // unconditionally, because none of them has a default.
        output.encodeStringElement(descriptor, 0, value.characterId)
        output.encodeStringElement(descriptor, 1, value.version)
        // A null createdAt equals its default, so it is skipped unless the encoder requests
        // defaults. The same test guards camera, background and _cachedModelType.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.createdAt)
        }
        output.encodeStringElement(descriptor, 3, value.updatedAt)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.camera != null) {
            output.encodeNullableSerializableElement(descriptor, 4, ModelResourceSerializer.INSTANCE, value.camera)
        }
        output.encodeSerializableElement(descriptor, 5, ModelsSerializer.INSTANCE, value.models)
        output.encodeSerializableElement(descriptor, 6, AnimationsSerializer, value.animations)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.background != null) {
            output.encodeNullableSerializableElement(descriptor, 7, BackgroundResourceSerializer.instance, value.background)
        }
        output.encodeSerializableElement(descriptor, 8, CharacterSettingsSerializer.instance, value.characterSettings)
        // An empty flag list equals the default and is left out. For example, listOf("x") is
        // written, but emptyList() is written only when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.compatibilityFlags != emptyList<String>()) {
            output.encodeSerializableElement(
                descriptor, 9, serializers[9]!!.value as KSerializer<List<String>>, value.compatibilityFlags)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value._cachedModelType != null) {
            output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value._cachedModelType)
        }
        output.endStructure(descriptor)
    }
}
