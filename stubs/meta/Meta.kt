// Stands in for the minified debug-meta values the tree names: the debug meta info, and an empty resolution.
package meta

class DebugMetaInfo

class Resolved private constructor() {
    companion object {
        @JvmField val EMPTY = Resolved()
    }
}
