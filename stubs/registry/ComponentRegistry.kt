// Stands in for the component registry (unidentified library) whose components list PlayerDispatcher reads.
package registry

class ComponentRegistry(@JvmField val components: List<Any?>)
