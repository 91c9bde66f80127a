// Stands in for a minified holder of a session UUID the tree names format.SessionIds.
package format

object SessionIds {
    @JvmField val uuid: java.util.UUID = java.util.UUID.randomUUID()
}
