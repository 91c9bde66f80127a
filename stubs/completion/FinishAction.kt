// Stand-in for the analytics SDK's completion callback of a deferred push step (not served).
package completion

fun interface FinishAction {
    operator fun invoke()
}
