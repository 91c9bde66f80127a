// Stands in for a minified logger the tree names executor.ReplayErrors: its debug switch, and the error log of
// ExoPlayer's Log (logError).
package executor

class ReplayErrors(@JvmField var enabled: Boolean) {
    companion object {
        /** Gson's reflection failure log. */
        @JvmStatic
        fun log(message: String, error: Throwable?) {
            java.util.logging.Logger.getLogger("com.google.gson").log(java.util.logging.Level.WARNING, message, error)
        }

        @JvmStatic
        fun logError(message: String, error: Throwable?) {
            com.google.android.exoplayer2.util.Log.e("SsManifestParser", message, error)
        }
    }
}
