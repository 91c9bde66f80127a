// Stands in for ExoPlayer's Loader.LoadErrorAction as a minified loader callback returns it (its type).
package retry

class RetryDecision(@JvmField val type: Int)
