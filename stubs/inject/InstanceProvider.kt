// Stands in for the Dagger provider of the application context the minified datatransport code names.
package inject

interface InstanceProvider {
    fun get(): Any?
}
