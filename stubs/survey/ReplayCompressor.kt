// Stand-in for a non-capturing lambda of the analytics SDK that R8 merged with others (kind 8): the snapshot
// queue's after-send callback, which has nothing to do here.
package survey

class ReplayCompressor(kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(sent: Any?, config: Any?): Any? = Unit
}
