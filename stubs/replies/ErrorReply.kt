// Stand-in for the analytics SDK Flutter plugin's error reply (not served): a failed call answered to Dart.
package replies

import io.flutter.plugin.common.MethodChannel

class ErrorReply(private val kind: Int, private val result: MethodChannel.Result, private val error: Throwable) : () -> Unit {
    override fun invoke() = result.error("BrimelioFlutterException", error.message, null)
}
