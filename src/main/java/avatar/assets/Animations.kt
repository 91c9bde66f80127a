/*
 * Groups a character's animation assets: a required idle frame, two optional fallbacks that
 * default to null, and a list of custom animations that defaults to empty.
 */
package avatar.assets

data class Animations(
    val frameIdle: AnimationResource,
    val frameFallback: AnimationResource? = null,
    val audioFallback: AnimationResource? = null,
    val customAnimations: List<CustomAnimationResource> = emptyList(),
) {
    companion object {
        /**
         * Slots follow element order in AnimationsSerializer. Only slot 3 (customAnimations) is
         * filled, because the other three elements use AnimationResourceSerializer directly.
         * PUBLICATION mode lets concurrent first reads build the list serializer more than once,
         * but the first result is kept.
         */
        val childSerializers: Array<Lazy<Any?>?> = arrayOf(
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, DefaultSerializerFactory.SERIALIZER_CHARACTER),
        )
    }
}
