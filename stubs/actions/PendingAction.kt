// Stand-in for an analytics SDK callback that a function reference of its Android part performs (not served).
package actions

fun interface PendingAction {
    fun perform()

    operator fun invoke() = perform()
}
