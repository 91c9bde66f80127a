// Stands in for the library interface (unidentified) whose items() the tree's PlayerDispatcher gathers from its sources.
package aggregate

interface ItemProvider {
    fun items(): Collection<*>
}
