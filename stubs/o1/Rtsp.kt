// Stands in for ExoPlayer RTSP internals as the minified code names them (exoplayer-rtsp keeps them package-private
// and is not in the build): the media period (q_2) with its load infos (z, o), loader wrappers (y, p_2), session
// listener (A, its client v: u_2) and seek state, the RTP data loadable (e_2) with its track and extractor (f_2),
// the playback exceptions (s_2, t_2 for an unsupported UDP transport), the track timing (b0_2) and the period's
// posted prepare check (n_2).
package o1

import android.net.Uri
import android.os.Handler
import java.io.IOException

abstract class q_2(@JvmField val v: Handler, @JvmField val A: Listener, @JvmField val x: Listener) {
    @JvmField val z = ArrayList<o>()
    @JvmField val y = ArrayList<p_2>()
    @JvmField var K = false
    @JvmField var P = false
    @JvmField var M = false
    @JvmField var H = -9223372036854775807L
    @JvmField var G = -9223372036854775807L
    @JvmField var I = -9223372036854775807L
    @JvmField var E: IOException? = null
    @JvmField var F: s_2? = null
    @JvmField var O = 0

    abstract fun g(): Boolean

    abstract fun j(positionUs: Long)

    abstract fun t(): Long

    abstract fun maybeFinishPrepare()

    class Listener(@JvmField val v: Any?) {
        @JvmField var I = 0
    }

    companion object {
        @JvmStatic
        fun d(period: q_2) = period.maybeFinishPrepare()
    }
}

class o(@JvmField val b: e_2)

abstract class p_2(@JvmField val a: o) {
    @JvmField var d = false

    abstract fun a()
}

class e_2(@JvmField val v: Track, @JvmField val B: f_2) : w1.k_2 {
    @JvmField var E = -9223372036854775807L
    @JvmField var F = -9223372036854775807L

    class Track(@JvmField val b: Uri)
}

class f_2 {
    @JvmField var h = false
    @JvmField var i = -9223372036854775807L
    @JvmField var j = -1
}

abstract class u_2 {
    @JvmField var G = false

    abstract fun v()
}

open class s_2(message: String?, cause: Throwable?) : IOException(message, cause)

class t_2(message: String?) : s_2(message, null)

class b0_2(@JvmField val a: Long, @JvmField val b: Int, @JvmField val c: Uri)

class n_2(@JvmField val period: q_2, @JvmField val kind: Int) : Runnable {
    override fun run() = q_2.d(period)
}
