// Stand-in for the webview_flutter_android registrar's callback of removeStrongReference (a lambda capturing the
// identifier): a failure to tell Dart is logged.
package webview.channel

import android.util.Log

class ReferenceRemoval(@JvmField val identifier: Long, private val kind: Int) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        if (result.isFailure) Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
    }
}
