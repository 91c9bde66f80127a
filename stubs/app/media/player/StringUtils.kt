// Stands in for R8 helpers the tree names app.media.player.StringUtils: a string outline that appends the separator
// and the level to a codec string builder; and the video_player plugin's RotationDegrees enum as the minifier
// unboxed it (rotations 1..4 for 0, 90, 180 and 270 degrees).
package app.media.player

object StringUtils {
    private val DEGREES = intArrayOf(0, 90, 180, 270)

    @JvmStatic
    fun formatLevel(level: Int, separator: String, builder: StringBuilder): String = builder.append(separator).append(level).toString()

    @JvmStatic
    fun rotationOf(degrees: Int): Int {
        val index = DEGREES.indexOf(degrees)
        require(index >= 0) { "Invalid rotation degrees specified: $degrees" }
        return index + 1
    }

    @JvmStatic
    fun degreesOf(rotation: Int): Int = DEGREES[rotation - 1]
}
