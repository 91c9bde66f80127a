// Stand-in for the outlined failure of Kotlin's check() with a three-part message (the minifier's helper).
package errors

object Errors {
    @JvmStatic
    fun report(prefix: String, value: Any?, suffix: String): Nothing = throw IllegalStateException(prefix + value + suffix)
}
