// Stands in for the private directory states of kotlin.io.FileTreeWalk (the stdlib's walk() iterator).
package walk

import java.io.File

abstract class WalkState(val root: File) {
    abstract fun step(): File?
}

abstract class FileWalker(root: File) : WalkState(root)

class TopDownWalker(root: File) : FileWalker(root) {
    private var rootVisited = false
    private var fileList: Array<File>? = null
    private var fileIndex = 0

    override fun step(): File? {
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        // An unreadable directory is skipped silently, while the stdlib also reports it to onFail.
        if (fileList == null) fileList = root.listFiles() ?: return null
        val list = fileList!!
        return if (fileIndex < list.size) list[fileIndex++] else null
    }
}

class BottomUpWalker(root: File) : FileWalker(root) {
    private var rootVisited = false
    private var fileList: Array<File>? = null
    private var fileIndex = 0

    override fun step(): File? {
        if (fileList == null) fileList = root.listFiles() ?: emptyArray()
        val list = fileList!!
        if (fileIndex < list.size) return list[fileIndex++]
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        return null
    }
}

class FileLeaf(root: File) : WalkState(root) {
    private var visited = false

    override fun step(): File? {
        if (visited) return null
        visited = true
        return root
    }
}
