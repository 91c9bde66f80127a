// Stands in for datatransport's Dagger provider of the CreationContextFactory (not on Maven Central).
package backends

interface ContextFactoryProvider {
    fun get(): Any?
}
