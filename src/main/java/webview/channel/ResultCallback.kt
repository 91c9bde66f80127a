/*
 * Acts as a one-argument function whose mode, fixed by the constructor, decides how the incoming
 * value is handled. In mode 0 the value is the outcome of a file-selection call: a failure is
 * logged through the Pigeon registrar, and a success is turned into Uri objects for the
 * ValueCallback. In mode 1 the value is a bearer string used to unregister a push intent with a
 * DELETE request. The intent is cleared on success and on failures that are neither transient nor
 * a 401, and is kept otherwise so it can be retried later.
 */
package webview.channel

import android.net.Uri
import android.webkit.ValueCallback
import io.flutter.plugins.webviewflutter.ResultCompat as CallResult
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi.WebChromeClientImpl as WebChromeClientHost
import featureflags.HttpStatusException
import featureflags.PushIntent
import featureflags.PushRegistrar
import io.sentry.android.replay.util.h_2

/**
 * Função que, no modo 0, entrega os arquivos escolhidos ao [ValueCallback] e, no modo 1,
 * trata o cancelamento do registro de push.
 */
class ResultCallback : (Any?) -> Any? {

    @JvmField
    val mode: Int

    @JvmField
    val owner: Any?

    @JvmField
    val flag: Boolean

    /**
     * The extra field holds a ValueCallback in mode 0 and the PushIntent in mode 1.
     */
    @JvmField
    val extra: Any?

    constructor(owner: WebChromeClientHost, flag: Boolean, extra: ValueCallback<*>?) {
        mode = 0
        this.owner = owner
        this.flag = flag
        this.extra = extra
    }

    constructor(owner: PushRegistrar, extra: PushIntent, flag: Boolean) {
        mode = 1
        this.owner = owner
        this.extra = extra
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val shouldReply = flag
                val callback = extra as ValueCallback<Any?>
                val result = value as CallResult<*>
                if (result.isFailure) {
                    val err = result.exceptionOrNull()
                    (owner as WebChromeClientHost).api.pigeonRegistrar.logError("WebChromeClientImpl", err!!)
                } else {
                    val uris = (result.getOrNull() as List<*>?)!!
                    // When flag is false the strings are not parsed and the ValueCallback is never
                    // called.
                    if (shouldReply) {
                        val arr = arrayOfNulls<Uri>(uris.size)
                        // Each element must be a String. Example: a result of two path strings
                        // yields a two-element Uri array.
                        for (i in 0 until uris.size) arr[i] = Uri.parse(uris[i] as String)
                        callback.onReceiveValue(arr)
                    }
                }
                return null
            }
            else -> {
                val registrar = owner as PushRegistrar
                val token = extra as PushIntent
                val withApiKey = flag
                val bearer = value as String?
                if (registrar.closed || registrar.currentIntent() != token) return Unit
                // If the current registration already matches this intent's device token and
                // endpoint, no request is sent and the intent is simply cleared.
                val cached = registrar.currentRegistration()
                if (cached != null && token.deviceToken() == registrar.deviceState.store.pushToken() &&
                    token.endpointId() == cached.endpointId()
                ) {
                    registrar.clearIntent(token)
                    return Unit
                }
                try {
                    val api = registrar.api
                    val deviceToken = token.deviceToken()
                    val environment = token.environment()
                    val endpointId = token.endpointId()
                    api.request("DELETE", deviceToken, environment, endpointId, bearer)
                    // The intent is cleared only after the DELETE request returns without
                    // throwing.
                    registrar.clearIntent(token)
                    registrar.client.logger.log("Push notification token unregistered successfully.")
                } catch (e_: Throwable) {
                    // Worked cases: 429 or 503 is transient and kept, and so is an error with no
                    // status. A 401 with a provider and withApiKey false clears identityToken and
                    // submits h_2. Any other 401 is kept, and a 404 clears the intent.
                    val status = (e_ as? HttpStatusException)?.status
                    val hasStatus = status != null
                    // Falhas sem status HTTP, 429 e 5xx são tratadas como transitórias
                    val transient = if (hasStatus) {
                        val code = status as Int
                        code == 429 || code in 500..599
                    } else {
                        true
                    }
                    // When withApiKey is true, a 401 is not transient, so it falls through to the
                    // branch that keeps the intent.
                    if (hasStatus && status == 401 && registrar.client.identityTokenProvider != null && !withApiKey) {
                        registrar.identityToken = null
                        registrar.client.logger.log("Push unregister rejected (401): refreshing identity token and retrying once.")
                        registrar.executor.submit(h_2(6, registrar, token))
                    } else if (transient) {
                        registrar.client.logger.log("Push unregister failed: $e_. Will retry on flush/next launch.")
                    } else if (status == 401) {
                        registrar.client.logger.log("Push unregister failed (401): $e_. Keeping intent for next launch.")
                    } else {
                        registrar.clearIntent(token)
                        registrar.client.logger.log("Push unregister failed (status ${status ?: "none"}): $e_. Dropping (best-effort).")
                    }
                }
                return Unit
            }
        }
    }
}
