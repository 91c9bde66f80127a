// Stand-in for an outlined throw helper: the exception thrown with the given message, the original as its cause.
package failures

object ErrorMessages {
    @JvmStatic
    fun attach(e: Throwable, message: String): Throwable = IllegalStateException(message, e)
}
