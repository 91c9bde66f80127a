// Stands in for Play services measurement's network callback as the minified tree names it (deferred deep link).
package resources

interface ResourceHandler {
    fun handleDeferredDeepLinkResponse(status: Int, error: Throwable?, body: ByteArray?)
}
