// Stands in for the Dagger factory (a Provider) the minified datatransport code names v3.m_2.
package v3

interface m_2 {
    fun get(): Any?
}
