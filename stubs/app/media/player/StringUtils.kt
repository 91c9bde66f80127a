// Stands in for an R8 string outline the tree names app.media.player.StringUtils: appends the separator and the
// level to a codec string builder.
package app.media.player

object StringUtils {
    @JvmStatic
    fun formatLevel(level: Int, separator: String, builder: StringBuilder): String = builder.append(separator).append(level).toString()
}
