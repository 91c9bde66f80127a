// Stands in for ExoPlayer's DashMediaSource loader-error state as the minified tree names it: the manifest loader and
// the pending manifest error (LoadError).
package source

import java.io.IOException

class LoadingSource(@JvmField val loader: Loader) {
    @JvmField var pendingError: LoadError? = null

    interface Loader {
        @Throws(IOException::class)
        fun maybeThrowError()
    }
}

class LoadError(message: String?) : IOException(message)
