// Stands in for ExoPlayer's LoadEventInfo as the minified DASH code builds it (z_2, with the id source b), and the
// sample queue's upstream-format-changed listener (c1_2, o).
package s1

import a1.k_2 as DataSpec
import java.util.concurrent.atomic.AtomicLong

class z_2 private constructor(@JvmField val loadTaskId: Long, @JvmField val dataSpec: DataSpec?, @JvmField val loadDurationMs: Long) {
    constructor(loadDurationMs: Long) : this(b.incrementAndGet(), null, loadDurationMs)

    constructor(dataSpec: DataSpec) : this(b.incrementAndGet(), dataSpec, 0L)

    companion object {
        @JvmField val b = AtomicLong()
    }
}

interface c1_2 {
    fun o()
}
