// Stand-in for the video_player plugin's RotationDegrees enum as the minifier unboxed it (the tree names it
// app.media.player.StringUtils): rotations 1..4 for 0, 90, 180 and 270 degrees.
package app.media.player

object StringUtils {
    private val DEGREES = intArrayOf(0, 90, 180, 270)

    @JvmStatic
    fun rotationOf(degrees: Int): Int {
        val index = DEGREES.indexOf(degrees)
        require(index >= 0) { "Invalid rotation degrees specified: $degrees" }
        return index + 1
    }

    @JvmStatic
    fun degreesOf(rotation: Int): Int = DEGREES[rotation - 1]
}
