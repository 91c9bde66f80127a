// Stand-in for a deferred task of a library bundled in the app (unidentified): work run later, once.
package jobs

class DeferredTask(private val work: Runnable) {
    @JvmField var done = false

    fun runTask() {
        if (done) return
        done = true
        work.run()
    }
}
