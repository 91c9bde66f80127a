// Stand-ins for the analytics SDK's Firebase push-token registration (not served): its settings (the SDK
// options and the Firebase Messaging class it needs on the classpath) and the push registration a token goes to.
package push

import featureflags.PushRegistrar
import io.sentry.internal.debugmeta.b_2

class PushTokenRegistrar(@JvmField val settings: b_2, @JvmField val push: PushRegistrar)

class PushTokenCallback(private val kind: Int, private val registrar: PushTokenRegistrar) {
    fun onToken(token: String?, projectId: String) = registrar.push.handleToken(token, "fcm:$projectId")
}
