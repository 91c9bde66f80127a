/*
 * Builds list serializers on demand, acting as Function0 initializers for the lazy slots in
 * Animations and CharacterMeta.
 */
package avatar.assets

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class DefaultSerializerFactory(private val kind: Int) : Function0<Any?> {
    /**
     * Kind 0 yields a list serializer of CustomAnimationResource elements. Any other kind, such as
     * 1, yields a list of String.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> ListSerializer(CustomAnimationResourceSerializer.INSTANCE)
            else -> ListSerializer(String.serializer())
        }

    companion object {
        val SERIALIZER_CHARACTER = DefaultSerializerFactory(0)
        val SERIALIZER_STRING = DefaultSerializerFactory(1)
    }
}
