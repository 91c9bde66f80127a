// Stands in for javax.inject.Provider as the minified datatransport code names it.
package inject

interface Provider {
    fun get(): Any?
}
