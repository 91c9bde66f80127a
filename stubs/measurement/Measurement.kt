// Stands in for Play services measurement contracts (not served) as the minified tree names them: a log channel that
// emits a category with up to three arguments (LoggerGate) and the network result listener (Listener).
package measurement

interface LoggerGate {
    fun emit(category: String)

    fun emit(category: String, first: Any?)

    fun emit(category: String, first: Any?, second: Any?)

    fun emit(category: String, first: Any?, second: Any?, third: Any?)
}

interface Listener {
    fun report(key: String, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}
