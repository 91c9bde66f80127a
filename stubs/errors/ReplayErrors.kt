// Stand-in for the Kotlin runtime's throw helpers as R8 gathered them: unreachable() is a `when` that no branch
// matched.
package errors

object ReplayErrors {
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
