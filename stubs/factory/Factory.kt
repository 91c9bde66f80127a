// Stands in for Dagger's Factory (dagger.internal) as the minified code names it.
package factory

interface Factory {
    fun get(): Any?
}
