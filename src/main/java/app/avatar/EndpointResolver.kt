package app.avatar

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The region endpoint of an app, cached per app id: a cached one is used at once and refreshed in
 * the background (RegionResolver mode 0); without one the API is asked and waited for (mode 1).
 * A resolved endpoint becomes the SDK's region.
 */
internal object EndpointResolver {
    /**
     * SupervisorJob: a failed refresh does not cancel this scope or later refreshes.
     */
    private val refreshScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    suspend fun resolve(context: Context, appId: String, version: String, region: String): String {
        val prefs = context.getSharedPreferences("jalrodor_region", 0)
        val cached = prefs.getString(appId, null)
        val endpoint = if (cached != null) {
            // The refresh only updates preferences, so a fresher endpoint takes effect on a later
            // resolve, not this one.
            refreshScope.launch {
                val fresh = (RegionResolver(appId, version, null, 0) as suspend CoroutineScope.() -> String?)(this)
                if (fresh != null) prefs.edit().putString(appId, fresh).apply()
            }
            cached
        } else {
            withContext(Dispatchers.IO, RegionResolver(appId, version, null, 1) as suspend CoroutineScope.() -> String?)
                ?.also { prefs.edit().putString(appId, it).apply() }
        }
        endpoint?.let { AvatarSdk.resolveRegion(it) }
        // With no endpoint, the configured region is returned and the SDK's region is left as it
        // was.
        return endpoint ?: region
    }
}
