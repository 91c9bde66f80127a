/*
 * Converts Animations to and from a kotlinx.serialization structure of four named elements, where
 * only frameIdle is required. The descriptor fixes element order and which elements may be absent.
 * deserialize walks the indices the decoder yields, records each in a bit mask and then checks the
 * required bit. serialize always writes frameIdle and leaves out the other elements when they
 * equal their defaults, unless the encoder asks for defaults. All three methods take the list
 * serializer from slot 3 of Animations.childSerializers, so that slot must stay non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package avatar.assets

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object AnimationsSerializer : GeneratedSerializer<Animations> {
    /**
     * Indices 0 to 3 here must match the when branches in deserialize, the bit positions in seen,
     * and the order returned by childSerializers. The boolean marks an element as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.vallavex.jalrodor.assets.CharacterMeta.Animations", this, 4).apply {
        addElement("frameIdle", false)
        addElement("frameFallback", true)
        addElement("audioFallback", true)
        addElement("customAnimations", true)
    }

    override fun deserialize(decoder: Decoder): Animations {
        var frameIdle: AnimationResource? = null
        var frameFallback: AnimationResource? = null
        var audioFallback: AnimationResource? = null
        var customAnimations: List<CustomAnimationResource>? = null
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = Animations.childSerializers
        var index: Int
        // Bit n is set once element n has been read. For example, input holding only frameIdle and
        // customAnimations leaves seen = 1 or 8 = 9.
        var seen = 0

        var loop = true
        while (loop) {
            // Returns -1 when no elements remain. A key that appears again runs its branch again,
            // overwriting the variable and setting the same bit; the last argument of each decode
            // call hands over the value read so far.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    frameIdle = input.decodeSerializableElement(descriptor, 0, AnimationResourceSerializer.instance, frameIdle)
                    seen = seen or 1
                }
                1 -> {
                    frameFallback = input.decodeNullableSerializableElement(descriptor, 1, AnimationResourceSerializer.instance, frameFallback)
                    seen = seen or 2
                }
                2 -> {
                    audioFallback = input.decodeNullableSerializableElement(descriptor, 2, AnimationResourceSerializer.instance, audioFallback)
                    seen = seen or 4
                }
                3 -> {
                    // The unchecked cast relies on slot 3 holding
                    // ListSerializer(CustomAnimationResourceSerializer.INSTANCE), which
                    // DefaultSerializerFactory kind 0 builds.
                    customAnimations = input.decodeSerializableElement(
                        descriptor, 3, serializers[3]!!.value as KSerializer<List<CustomAnimationResource>>, customAnimations)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure before required fields are checked.
        input.endStructure(descriptor)
        // frameIdle is the only required field
        if (1 != (seen and 1)) {
            // Masks seen against required mask 1. With seen = 2 (only frameFallback present), 2
            // and 1 is 0, so this throws for frameIdle.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // Absent optional elements take the constructor defaults: the fallbacks stay null and
        // customAnimations becomes an empty list. requireNotNull cannot fail here once bit 1 was
        // seen, because decodeSerializableElement returns a non-null value.
        return Animations(
            requireNotNull(frameIdle),
            frameFallback,
            audioFallback,
            customAnimations ?: emptyList(),
        )
    }

    /**
     * Serializers are returned in element order. The nullable wrappers at indices 1 and 2 match
     * the nullable decode and encode calls for the fallbacks.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val resourceSerializer = AnimationResourceSerializer.instance
        val serializers = Animations.childSerializers
        return arrayOf<KSerializer<*>>(
            resourceSerializer,
            resourceSerializer.nullable,
            resourceSerializer.nullable,
            serializers[3]!!.value as KSerializer<*>,
        )
    }

    override fun serialize(encoder: Encoder, value: Animations) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = Animations.childSerializers
        val resourceSerializer = AnimationResourceSerializer.instance
        output.encodeSerializableElement(descriptor, 0, resourceSerializer, value.frameIdle)
        // A null fallback equals its default, so it is written only when the encoder asks for
        // defaults. The same rule applies to audioFallback below.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.frameFallback != null) {
            output.encodeNullableSerializableElement(descriptor, 1, resourceSerializer, value.frameFallback)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.audioFallback != null) {
            output.encodeNullableSerializableElement(descriptor, 2, resourceSerializer, value.audioFallback)
        }
        // Compares by list equality, so any empty list counts as the default and is omitted, while
        // a list with one entry is always written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.customAnimations != emptyList<Any?>()) {
            output.encodeSerializableElement(
                descriptor, 3, serializers[3]!!.value as KSerializer<List<CustomAnimationResource>>, value.customAnimations)
        }
        output.endStructure(descriptor)
    }
}
