// Stands in for ExoPlayer's Loader.LoadErrorAction as the minified code builds it: type 0 retry, 1 retry
// resetting the error count, 2 do not retry, 3 fatal; a() tells whether it retries.
package h3

class f_2(@JvmField val type: Int, @JvmField val retryDelayMs: Long, @JvmField val resetErrorCount: Boolean) {
    fun a(): Boolean = type == 0 || type == 1
}
