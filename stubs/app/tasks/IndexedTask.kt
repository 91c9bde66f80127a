// Stand-in for the runnables the tree names app.tasks.IndexedTask (not in the tree); kind 5: the native-crash
// integration records this process's clock offset again after a change of the system time.
package app.tasks

import app.crash.NativeCrashIntegration

class IndexedTask(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() = (target as NativeCrashIntegration).recordClockOffset()
}
