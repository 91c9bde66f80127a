// Stand-in for a 96-bit id of a library bundled in the app (unidentified): its three 32-bit parts, high first.
package ids

class WideId(@JvmField val high: Long, @JvmField val mid: Long, @JvmField val low: Long)
