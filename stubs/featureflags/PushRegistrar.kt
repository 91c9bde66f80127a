// Stand-in for the analytics SDK's push registration (its Android part is not served): the device's push
// token and subscription, kept in a file, registered with the SDK's push endpoint through [api] (which a
// host supplies; no push service is reached here), with retry state and the identity token it attaches,
// and the pending registration request (for the distinct id it was made under) that a sync sends or drops.
package featureflags

import com.brimelio.android.BrimeLioAndroidConfig
import com.google.gson.reflect.TypeToken
import com.posthog.PostHogInterface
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
    @JvmField var unregistered = false
    @JvmField var retryExhausted = false
    @JvmField var retryScheduled = false
    @JvmField var retryTask: Any? = null
    private var pending: PushRegistrationRequest? = null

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
            registration = PushIntent(token, config.host, subscription.appId(), client.identity.distinctId())
            registered = true
            retryCount = 0
        } catch (e: Exception) {
            retryCount++
            client.logger.log("Push registration failed: $e.")
        } finally {
            registering = false
        }
    }

    fun sync(force: Boolean) = register(force)

    fun pendingRequest(): PushRegistrationRequest? = pending

    fun storeRequest(request: PushRegistrationRequest) {
        pending = request
    }

    fun finishRequest(request: PushRegistrationRequest) {
        if (pending == request) pending = null
    }

    /** Sends [request] (a removal once unregistered), with the identity token unless [withApiKey]. */
    fun sendRequest(request: PushRegistrationRequest, withApiKey: Boolean) {
        try {
            val bearer = if (withApiKey) null else identityToken?.token
            api.request(if (unregistered) "DELETE" else "POST", request.token, config.host, config.apiKey, bearer)
            finishRequest(request)
        } catch (e: Exception) {
            retryCount++
            client.logger.log("Push request failed: $e.")
        }
    }

    class Client(
        @JvmField val logger: PostHogLogger,
        @JvmField val identityTokenProvider: (() -> String?)?,
        @JvmField val identity: PostHogInterface,
    ) {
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
data class PushIntent(
    private val deviceToken: String,
    private val environment: String,
    private val endpointId: String,
    val distinctId: String? = null,
    val platform: String = "android",
) {
    val token get() = deviceToken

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

/** A registration request: the distinct id it is made for, the platform and the device token. */
data class PushRegistrationRequest(val distinctId: String, val platform: String, val token: String)

class IdentityToken(@JvmField val token: String, @JvmField val label: String?, @JvmField val source: String?)

class HttpStatusException(@JvmField val status: Int, message: String) : Exception(message)
