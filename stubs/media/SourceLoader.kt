// Stand-in for the media-source loader of a player library bundled in the app (unidentified; not served): a
// loader refreshes its player's controller once a source is set, caching the source's prepared item by id.
package media

class SourceLoader(@JvmField val owner: Owner) {
    class Owner(@JvmField val target: PlayerState)
}

class PlayerState(@JvmField val controller: Controller) {
    @JvmField var sourceId: String? = null
}

class Controller {
    @JvmField val registry = Registry()
    @JvmField var dirty = false
    @JvmField var refreshes = 0

    fun refresh() {
        refreshes++
        dirty = false
    }

    class Registry {
        @JvmField val cache = Cache()
    }

    class Cache {
        @JvmField val entries = HashMap<String, Any>()
    }
}

class MediaSource(private val id: String, private val prepared: Any?) {
    fun id(): String = id

    fun prepared(): Any? = prepared
}
