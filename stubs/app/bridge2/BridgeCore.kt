// Stand-in for the analytics SDK's Flutter plugin as its config binders use it (not served): the setup keys it
// knows, and the binder that hands a key's value in a Dart map to a setter.
package app.bridge2

class BridgeCore {
    companion object {
        @JvmField val KNOWN_KEYS = LinkedHashSet<String>()

        @JvmStatic
        fun bindMapping(map: Map<*, *>, key: String, setter: (Any?) -> Any?) {
            if (map.containsKey(key)) setter(map[key])
        }
    }
}
