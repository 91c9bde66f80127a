// Stand-ins for the analytics SDK Flutter plugin's main-thread replies (not served): a call's success, a
// guarded runner for them, the image callback of a screenshot call and its failure notice.
package brimelio

import android.util.Log
import io.flutter.plugin.common.MethodChannel

class SuccessReply(private val result: MethodChannel.Result, private val kind: Int) : () -> Unit {
    override fun invoke() = result.success(null)
}

class SafeRunnable(private val block: () -> Unit, private val kind: Int) : Runnable {
    override fun run() {
        try {
            block()
        } catch (e: Throwable) {
            Log.e("BrimelioFlutter", "Reply to Dart failed", e)
        }
    }
}

fun interface ImageResultCallback {
    fun onResult(rgba: ByteArray?)
}

class FailureNotifier(private val callback: ImageResultCallback, private val kind: Int) : Runnable {
    override fun run() = callback.onResult(null)
}
