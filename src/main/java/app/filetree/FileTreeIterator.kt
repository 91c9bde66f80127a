/*
 * Iterates the files of a FileTreeSequence in one of two modes, chosen by the constructor. Mode 1
 * walks the tree from a start file, pushing a new walker onto a stack for each subdirectory it
 * meets. Mode 0 wraps a mode-1 iterator over the filtered sequence's source and passes on only the
 * items its predicate accepts. The current, state and pending fields change meaning with the mode.
 * Both modes look ahead in hasNext and let next consume what was found, so hasNext may be called
 * repeatedly before next.
 */
package app.filetree

import walk.BottomUpWalker
import walk.FileLeaf
import walk.FileWalker
import walk.TopDownWalker
import kotlin.io.FileWalkDirection as WalkDirection
import walk.WalkState
import java.io.File
import java.util.ArrayDeque

/**
 * Iterator with two modes: mode 0 filters the files of a walk by a predicate,
 * mode 1 walks a file tree using a stack of walkers.
 */
class FileTreeIterator : Iterator<Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val sequence: Sequence<Any?>

    // Mode 0: the source iterator. Mode 1: the next file.
    @JvmField
    var current: Any? = null

    // Mode 0: -1 not computed, 0 done, 1 ready.
    // Mode 1: 0 not ready, 1 ready, 2 done, 3 failed.
    @JvmField
    var state: Int = 0

    // Mode 0: the next matching item. Mode 1: the stack of walkers.
    @JvmField
    var pending: Any? = null

    /**
     * A directory starts with a walker for the sequence's direction, and a plain file with a
     * single FileLeaf. A start that is neither sets state to done, so the iterator is empty.
     */
    constructor(walk: FileTreeSequence, marker: Byte) {
        mode = 1
        sequence = walk
        val stack = ArrayDeque<WalkState?>()
        pending = stack
        val start = walk.source as File
        if (start.isDirectory) {
            stack.push(createWalker(start))
        } else if (start.isFile) {
            stack.push(FileLeaf(start))
        } else {
            state = 2
        }
    }

    constructor(filter: FileTreeSequence) {
        mode = 0
        sequence = filter
        val source = filter.source as FileTreeSequence
        // The filtered sequence's source is walked by a mode-1 iterator. State -1 defers the first
        // predicate check to the first hasNext or next call.
        current = FileTreeIterator(source, 0.toByte())
        state = -1
    }

    /**
     * Pulls from the source until the predicate accepts an item, parking it in pending with state
     * 1; when the source runs out, state becomes 0.
     */
    fun calcNext() {
        val filter = sequence as FileTreeSequence
        val iterator = current as Iterator<*>
        @Suppress("UNCHECKED_CAST")
        val predicate = filter.option as (Any?) -> Boolean
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (predicate(item)) {
                pending = item
                state = 1
                return
            }
        }
        state = 0
    }

    fun createWalker(file: File): FileWalker? {
        // Ordinal 0 (TOP_DOWN) gives a TopDownWalker and ordinal 1 (BOTTOM_UP) a BottomUpWalker.
        val ordinal = ((sequence as FileTreeSequence).option as WalkDirection).ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                return BottomUpWalker(file)
            }
            throw NoWhenBranchMatchedException()
            return null
        }
        return TopDownWalker(file)
    }

    // Moves to the ready state if another file was found, to the done state otherwise.
    fun findNextFile(): Boolean {
        // State is set to failed first, so if a walker's step throws, later hasNext calls report
        // the failed state instead of retrying.
        state = 3
        @Suppress("UNCHECKED_CAST")
        val stack = pending as ArrayDeque<WalkState?>
        var nextFile: File?
        while (true) {
            val walker = stack.peek()
            if (walker == null) {
                nextFile = null
                break
            }
            nextFile = walker.step()
            if (nextFile == null) {
                stack.pop()
                continue
            }
            // A file is returned when it is the walker's own root, is not a directory, or the
            // stack is at Int.MAX_VALUE. Any other directory gets its own walker pushed, and the
            // loop continues with that walker.
            if (nextFile == walker.root || !nextFile.isDirectory || stack.size >= Int.MAX_VALUE) {
                break
            }
            stack.push(createWalker(nextFile))
        }
        if (nextFile != null) {
            current = nextFile
            state = 1
        } else {
            state = 2
        }
        return state == 1
    }

    override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                if (state == -1) {
                    calcNext()
                }
                return state == 1
            }
            else -> {
                // State 1 answers true and state 2 false without further work. State 0 searches
                // for the next file, and state 3 raises an error.
                val currentState = state
                val result: Boolean
                if (currentState != 0) {
                    if (currentState == 1) {
                        result = true
                    } else {
                        if (currentState != 2) {
                            error("hasNext called when the iterator is in the FAILED state.")
                        }
                        result = false
                    }
                } else {
                    result = findNextFile()
                }
                return result
            }
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (state == -1) {
                    calcNext()
                }
                val item: Any?
                if (state != 0) {
                    // Hands out pending and resets state to -1, so the following call runs
                    // calcNext again.
                    item = pending
                    pending = null
                    state = -1
                } else {
                    throw NoSuchElementException()
                    item = null
                }
                return item
            }
            else -> {
                // A ready file is consumed by setting state back to 0. Otherwise next searches for
                // a file itself unless the walk is done, and throws when nothing is left.
                val file: File?
                if (state == 1) {
                    state = 0
                    file = current as File
                } else if (state != 2 && findNextFile()) {
                    state = 0
                    file = current as File
                } else {
                    throw NoSuchElementException()
                    file = null
                }
                return file
            }
        }
    }
}
