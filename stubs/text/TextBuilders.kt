// Stand-in for an outlined string-builder step of the minifier: appends a value and a closing character and
// builds the text.
package text

object TextBuilders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
