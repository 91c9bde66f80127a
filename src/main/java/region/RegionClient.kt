package region

import app.avatar.AvatarSdk
import network.ClientHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** The region the API assigns an app: [endpoint] is the region name the API host is built from. */
class RegionInfo(@JvmField val endpoint: String?)

class RegionResponse(@JvmField val region: RegionInfo?)

object RegionClient {
    /** GETs /v2/region for the app; a reply without a region gives a null [RegionResponse.region]. */
    @JvmStatic
    fun resolve(appId: String, sdkVersion: String, client: OkHttpClient?): RegionResponse {
        // An override replaces scheme and host together; otherwise https is put in front of the
        // API host.
        val base = AvatarSdk.apiBaseUrlOverride ?: "https://${AvatarSdk.getApiHost()}"
        val request = Request.Builder().url("$base/v2/region?app_id=$appId").header("X-SDK-Version", sdkVersion).build()
        (client ?: ClientHolder.client.value).newCall(request).execute().use { response ->
            if (!response.isSuccessful) return RegionResponse(null)
            // A missing body parses as {} and so gives a null region, just as a failed response
            // does.
            val region = JSONObject(response.body?.string() ?: "{}").optJSONObject("region")
            // A missing or empty endpoint becomes null rather than an empty host name.
            return RegionResponse(region?.let { RegionInfo(it.optString("endpoint", "").ifEmpty { null }) })
        }
    }
}
