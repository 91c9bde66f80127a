// Stand-in for the analytics SDK's Flutter plugin (not served) as the tree reads it: the SDK config it set up
// from Dart, the setup keys it knows, and the binder that hands a key's value in a Dart map to a setter.
package app.bridge2

import com.brimelio.android.BrimeLioAndroidConfig

class BridgeCore {
    @JvmField var config: BrimeLioAndroidConfig? = null

    companion object {
        @JvmField val KNOWN_KEYS = LinkedHashSet<String>()

        @JvmStatic
        fun bindMapping(map: Map<*, *>, key: String, setter: (Any?) -> Any?) {
            if (map.containsKey(key)) setter(map[key])
        }
    }
}
