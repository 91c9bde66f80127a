// Stands in for ExoPlayer's MergingMediaPeriod state as the minified tree names it (Scheduler): the callback, the
// count of child periods still preparing, the child periods (Task, each with its track group table) and the merged
// table.
package imagepicker.util

import core.Group
import tracks.Table

class Scheduler(@JvmField val listener: Listener, @JvmField val tasks: List<Task>) {
    @JvmField var pendingCount = tasks.size
    @JvmField var table: Table? = null

    interface Listener {
        fun onContinueLoading(scheduler: Scheduler)

        fun onPrepared(scheduler: Scheduler)
    }
}

abstract class Task {
    @JvmField var groupTable: GroupTable? = null

    fun assertPrepared() {
        checkNotNull(groupTable)
    }

    class GroupTable(private val groups: Array<Group>) {
        @JvmField val length = groups.size

        fun get(index: Int): Group = groups[index]
    }
}
