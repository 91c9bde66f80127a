// Stand-ins for the record plugin's pieces the tree names under app.recorder (pub.dev plugin, not served): the
// consumer of a recorded chunk's bytes, and the set of live recorders.
package app.recorder

fun interface ByteConsumer {
    fun invoke(bytes: ByteArray)
}

object RecorderRegistry {
    @JvmField val instances = LinkedHashSet<Any>()
}
