// Stand-in for the analytics SDK Flutter plugin's delivery of a screenshot's RGBA bytes to its callback on the
// main thread (kind 13 of the tree's PairedTask runnables, not in the tree).
package app.tasks

import brimelio.ImageResultCallback

class PairedTask(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() = (first as ImageResultCallback).onResult(second as ByteArray)
}
