package app.filetree

import kotlin.io.FileWalkDirection as WalkDirection
import java.io.File
import java.io.Serializable

/**
 * Sequence with two kinds: kind 1 walks the file tree below a start file in a direction,
 * kind 0 filters another such sequence by a predicate.
 */
class FileTreeSequence : Sequence<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    @JvmField
    val option: Serializable

    constructor(source: File, direction: WalkDirection) {
        kind = 1
        this.source = source
        this.option = direction
    }

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            // Kind 0 filters, and the walk constructor is used for every other kind.
            0 -> FileTreeIterator(this)
            else -> FileTreeIterator(this, 0.toByte())
        }
    }

    constructor(source: FileTreeSequence, predicate: (Any?) -> Boolean) {
        kind = 0
        this.source = source
        // The cast throws ClassCastException if predicate isn't Serializable.
        option = predicate as Serializable
    }
}
