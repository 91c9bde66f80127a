// Stands in for ExoPlayer's DashMediaSource state as the minified code reads it (the DASH module is not in the
// build; its fields are private), the stale-manifest exception (b_2) and the xs:dateTime parser (g_2).
package f1

import a1.h_2 as DataSource
import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.util.Util
import g1.c_2 as DashManifest
import h1.e_2 as EventDispatcher
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import w1.n_2 as Loader
import w1.q_2 as ParsingLoadable

abstract class h_2(
    @JvmField val G: ErrorPolicy,
    @JvmField val K: EventDispatcher,
    @JvmField val X: Handler,
    @JvmField val P: Runnable,
    @JvmField val T: DataSource,
    @JvmField val U: Loader,
    @JvmField var Z: Uri,
) {
    @JvmField var b0: DashManifest? = null
    @JvmField var h0 = -9223372036854775807L
    @JvmField var g0 = 0
    @JvmField var W: IOException? = null
    @JvmField var c0 = true
    @JvmField var d0 = 0L
    @JvmField var e0 = 0L
    @JvmField var i0 = 0
    @JvmField val N = Any()
    @JvmField var f0 = -9223372036854775807L

    abstract fun x(loadable: ParsingLoadable, loadDurationMs: Long)

    abstract fun y(error: IOException)

    abstract fun w()

    abstract fun A(scheduleRefresh: Boolean)

    interface ErrorPolicy {
        fun m(dataType: Int): Int
    }
}

class b_2 : IOException()

class g_2 : ParsingLoadable.Parser {
    override fun parse(uri: Uri, input: InputStream): Any? =
        Util.parseXsDateTime(BufferedReader(InputStreamReader(input, Charsets.UTF_8)).readLine())
}
