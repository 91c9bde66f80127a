// Stands in for a minified logger the tree names executor.ReplayErrors: its debug switch, and the error log of
// ExoPlayer's Log (logError).
package executor

class ReplayErrors(@JvmField var enabled: Boolean) {
    companion object {
        @JvmStatic
        fun logError(message: String, error: Throwable?) {
            com.google.android.exoplayer2.util.Log.e("SsManifestParser", message, error)
        }
    }
}
