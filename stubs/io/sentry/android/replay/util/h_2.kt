// Stand-in for the runnable the tree names io.sentry.android.replay.util.h_2 (not in the tree), kind 6: the
// analytics SDK's push unregister retried once after a 401 with a freshly minted identity token; kind 20: an
// OpenTelemetry SDK observable callback registration's task, which hands the measurement batch to the callback.
package io.sentry.android.replay.util

import featureflags.PushIntent
import featureflags.PushRegistrar
import webview.channel.ResultCallback

class h_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        if (kind == 20) {
            @Suppress("UNCHECKED_CAST")
            (first as java.util.function.Consumer<Any?>).accept(second)
            return
        }
        val registrar = first as PushRegistrar
        ResultCallback(registrar, second as PushIntent, true).invoke(registrar.client.identityTokenProvider?.invoke())
    }
}
