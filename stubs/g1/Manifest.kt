// Stands in for ExoPlayer's DASH manifest as the minified code reads it (the DASH module is not in the build):
// periods m (b(i) with start b), dynamic d, publish time h, location k, UTC timing i (u_2: scheme b, value c).
package g1

import android.net.Uri

class c_2(@JvmField val m: List<Period>, @JvmField val d: Boolean, @JvmField val h: Long, @JvmField val k: Uri?, @JvmField val i: u_2?) {
    fun b(index: Int): Period = m[index]

    class Period(@JvmField val b: Long)
}

class u_2(@JvmField val b: String, @JvmField val c: String)
