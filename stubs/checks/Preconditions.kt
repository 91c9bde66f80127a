// Stand-in for the outlined failure helpers of Kotlin's check/require (IllegalStateException,
// IllegalArgumentException with the given message).
package checks

object Preconditions {
    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
