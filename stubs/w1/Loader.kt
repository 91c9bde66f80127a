// Stands in for ExoPlayer's upstream loader pieces as the minified DASH/RTSP code names them (the DASH and RTSP
// modules are not in the build): a loadable (k_2), the loader callback (i_2: onLoadCanceled z, onLoadCompleted n,
// onLoadError r), the parsing loadable (q_2) and the loader with its error actions (n_2).
package w1

import a1.h_2 as DataSource
import a1.k_2 as DataSpec
import android.net.Uri
import h3.f_2 as LoadErrorAction
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicLong

/**
 * Empty here, unlike ExoPlayer's Loadable, which declares load and cancelLoad.
 */
interface k_2

interface i_2 {
    fun z(loadable: k_2, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)

    fun n(loadable: k_2, elapsedRealtimeMs: Long, loadDurationMs: Long)

    fun r(loadable: k_2, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorAction
}

/** A load of [v] (its uri) parsed by [parser]: task id [u], data type [w], the source's last uri [x], result [z]. */
class q_2(@JvmField val dataSource: DataSource, uri: Uri, @JvmField val w: Int, @JvmField val parser: Parser) : k_2 {
    @JvmField val u = ids.incrementAndGet()
    @JvmField val v = DataSpec(uri)
    @JvmField val x = Stats()
    @JvmField var z: Any? = null

    class Stats {
        @JvmField var w: Uri? = null
    }

    interface Parser {
        @Throws(IOException::class)
        fun parse(uri: Uri, input: InputStream): Any?
    }

    private companion object {
        val ids = AtomicLong()
    }
}

abstract class n_2 {
    abstract fun f(loadable: k_2, callback: i_2, defaultMinRetryCount: Int): Long

    companion object {
        @JvmField val x = LoadErrorAction(0, -9223372036854775807L, false)
        @JvmField val y = LoadErrorAction(2, -9223372036854775807L, false)
        @JvmField val z = LoadErrorAction(3, -9223372036854775807L, false)
    }
}
