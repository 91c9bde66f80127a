// Stand-in for the webview_flutter_android plugin's empty result callback (`reply -> null`), which a host
// object passes to a Flutter API call whose outcome it ignores.
package replies

class ReplyAction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = null
}
