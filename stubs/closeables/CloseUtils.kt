// Stand-in for the Kotlin standard library's closeFinally (internal to the library): closes after a failure,
// keeping a close failure as suppressed by the first one.
package closeables

import java.io.Closeable

object CloseUtils {
    @JvmStatic
    fun closeWithCause(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) return closeable.close()
        try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}
