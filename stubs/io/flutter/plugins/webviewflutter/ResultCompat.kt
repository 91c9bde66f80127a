// Stand-in for the webview_flutter_android plugin's ResultCompat: a Kotlin Result as the plugin's Java host
// classes read it, and the adapter from their callbacks to the generated API's Result callbacks.
package io.flutter.plugins.webviewflutter

class ResultCompat<T>(result: Result<T>) {
    private val value: T? = result.getOrNull()
    private val exception = result.exceptionOrNull()
    val isSuccess = result.isSuccess
    val isFailure = result.isFailure

    fun getOrNull(): T? = value

    fun exceptionOrNull(): Throwable? = exception

    companion object {
        @JvmStatic
        fun <T> asCompatCallback(result: (ResultCompat<T>) -> Any?): (Result<T>) -> Unit = { result(ResultCompat(it)) }
    }
}
