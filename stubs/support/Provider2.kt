// Stands in for the Dagger provider contract the minified datatransport code names support.Provider2.
package support

interface Provider2 {
    fun get(): Any?
}
