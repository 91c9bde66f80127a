// Stand-in for outlined Kotlin check helpers (error() and require(false)).
package checks

object Preconditions {
    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
