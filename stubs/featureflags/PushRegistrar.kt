// Stand-in for the analytics SDK's push registration (its Android part is not served): the device's push
// token and subscription, kept in a file, registered with the SDK's push endpoint through [api] (which a
// host supplies; no push service is reached here), with retry state and the identity token it attaches.
package featureflags

import com.brimelio.android.BrimeLioAndroidConfig
import com.google.gson.reflect.TypeToken
import com.posthog.internal.PostHogLogger
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.ExecutorService

class PushRegistrar(
    @JvmField val config: BrimeLioAndroidConfig,
    @JvmField val client: Client,
    @JvmField val api: PushApi,
    @JvmField val executor: ExecutorService,
    @JvmField val subscriptionFile: Lazy<File?>,
) {
    @JvmField val deviceState = DeviceState()
    @Volatile @JvmField var closed = false
    @Volatile @JvmField var identityToken: IdentityToken? = null
    @JvmField var storedSubscription: Subscription? = null
    @JvmField var intent: PushIntent? = null
    @JvmField var registration: PushIntent? = null
    @JvmField var retryCount = 0
    @JvmField var nextRetryAt = 0L
    @JvmField var registering = false
    @JvmField var registered = false

    fun currentSubscription(): Subscription? = storedSubscription

    fun currentIntent(): PushIntent? = intent

    fun currentRegistration(): PushIntent? = registration

    fun clearIntent(token: PushIntent) {
        if (intent == token) intent = null
    }

    /** A new device token from the push service (and where it came from). */
    fun handleToken(token: String?, source: String?) {
        if (token == null || token == deviceState.store.pushToken()) return
        deviceState.store.token = token
        storedSubscription = Subscription(storedSubscription?.appId() ?: config.apiKey, token)
        register(false)
    }

    /** Registers the current subscription's token, unless registered already (or [force]). */
    fun register(force: Boolean) {
        val subscription = storedSubscription ?: return
        val token = subscription.token() ?: deviceState.store.pushToken() ?: return
        if (closed || registering || (registered && !force)) return
        registering = true
        try {
            api.request("POST", token, config.host, subscription.appId(), identityToken?.token)
            registration = PushIntent(token, config.host, subscription.appId())
            registered = true
            retryCount = 0
        } catch (e: Exception) {
            retryCount++
            client.logger.log("Push registration failed: $e.")
        } finally {
            registering = false
        }
    }

    class Client(@JvmField val logger: PostHogLogger, @JvmField val identityTokenProvider: (() -> String?)?) {
        @Volatile @JvmField var stopped = false
    }

    class DeviceState {
        @JvmField val store = Store()

        class Store {
            @Volatile @JvmField var token: String? = null

            fun pushToken(): String? = token
        }
    }
}

/** The push endpoint's one call: [method] the device token's subscription for an app, with a bearer token or the API key. */
fun interface PushApi {
    fun request(method: String, deviceToken: String, environment: String, endpointId: String, bearer: String?)
}

/** A token registration (or the intent to drop one): device token, environment and endpoint. */
data class PushIntent(private val deviceToken: String, private val environment: String, private val endpointId: String) {
    fun deviceToken() = deviceToken

    fun environment() = environment

    fun endpointId() = endpointId
}

data class Subscription(private val appId: String, private val token: String?) {
    fun appId() = appId

    fun token() = token

    companion object {
        @JvmStatic
        fun withToken(subscription: Subscription, token: String?) = subscription.copy(token = token)
    }
}

/** The JSON type of a stored subscription (a Gson type token). */
class SubscriptionSerializers : TypeToken<Subscription>() {
    @JvmField val serializer: Type = type
}

class IdentityToken(@JvmField val token: String, @JvmField val label: String?, @JvmField val source: String?)

class HttpStatusException(@JvmField val status: Int, message: String) : Exception(message)
