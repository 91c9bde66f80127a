// Stands in for the consumer interface (unidentified library) an HTTP callback hands its result to.
package consumers

interface Consumer {
    fun accept(value: Any?)
}
