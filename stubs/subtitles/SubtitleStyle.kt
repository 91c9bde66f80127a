// Stand-in for media3's package-private TtmlStyle: properties, and inherit filling the unset ones from an ancestor.
package subtitles

class SubtitleStyle {
    val properties = HashMap<String, Any?>()

    fun inherit(ancestor: SubtitleStyle?): SubtitleStyle {
        ancestor?.properties?.forEach { (name, value) -> properties.putIfAbsent(name, value) }
        return this
    }
}
