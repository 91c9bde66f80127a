// Stands in for ExoPlayer's DashMediaSource.UtcTimestampCallback as the minified code builds it (kind 8, the
// source): the loader callback of the UTC timing load.
package c8

import f1.h_2 as DashMediaSource
import h3.f_2 as LoadErrorAction
import java.io.IOException
import w1.i_2
import w1.k_2

class c_2(@JvmField val kind: Int, @JvmField val source: DashMediaSource) : i_2 {
    override fun z(loadable: k_2, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        source.x(loadable as w1.q_2, loadDurationMs)
    }

    override fun n(loadable: k_2, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        source.f0 = ((loadable as w1.q_2).z as Long) - elapsedRealtimeMs
        source.A(true)
    }

    override fun r(loadable: k_2, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorAction {
        source.y(error)
        return w1.n_2.y
    }
}
