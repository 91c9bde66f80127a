/*
 * Adapts a Kotlin result callback to a WebView ValueCallback. Mode 0 wraps the value as a
 * successful Boolean? result and any other mode as a String? result, and a value of the other type
 * throws ClassCastException.
 */
package webview.channel

import android.webkit.ValueCallback

class ValueCallbackAdapter(@JvmField val callback: Function1<*, *>, @JvmField val mode: Int) : ValueCallback<Any?> {
    override fun onReceiveValue(value: Any?) {
        when (mode) {
            0 -> {
                val handler = callback as (Result<Boolean?>) -> Unit
                handler.invoke(Result.success(value as Boolean?))
            }
            else -> {
                val handler = callback as (Result<String?>) -> Unit
                handler.invoke(Result.success(value as String?))
            }
        }
    }
}
