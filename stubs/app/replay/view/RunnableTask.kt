// Stand-in for a runnable of the analytics SDK's session replay (its Android part is not served); kind 1, the
// one built here, opens a replay file buffer: it makes the segment directory and lists the event files an
// earlier run left in it.
package app.replay.view

import app.tasks.OptionsHolder

class RunnableTask(private val target: OptionsHolder, kind: Int) : Runnable {
    override fun run() {
        val buffer = target.buffer
        val dir = buffer.file!!
        dir.mkdirs()
        val names = dir.list { _, name -> name.endsWith(".event") }.orEmpty().sorted()
        synchronized(buffer.lock!!) { buffer.entries!!.addAll(names) }
    }
}
