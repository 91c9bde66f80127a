package app.net

import app.avatar.AvatarSdk
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/** The API's time reply, used by ClockSync to calibrate against the server clock. */
object ApiClient {
    class TimeSync(val serverReceiveMs: Long, val serverSendMs: Long)

    class Response(val timeSync: TimeSync?)

    /**
     * Built on first use. callTimeout caps the whole call, from connect to body, at 5 seconds.
     */
    private val client by lazy { OkHttpClient.Builder().callTimeout(5L, TimeUnit.SECONDS).build() }

    /** GETs /v2/time; [onReceive] runs as soon as the reply has arrived, before it is parsed. */
    fun fetch(host: String, sdkVersion: String, onReceive: () -> Unit): Response {
        val request = Request.Builder()
            .url((AvatarSdk.apiBaseUrlOverride ?: "https://$host") + "/v2/time")
            .header("X-SDK-Version", sdkVersion)
            .build()
        // onReceive runs before the body is read, so the receive time is taken as close to arrival
        // as possible.
        client.newCall(request).execute().use { response ->
            onReceive()
            if (!response.isSuccessful) return Response(null)
            // A missing timeSync gives a null TimeSync, while malformed JSON or missing time
            // fields throw.
            val ts = JSONObject(response.body?.string() ?: "{}").optJSONObject("timeSync") ?: return Response(null)
            return Response(TimeSync(ts.getLong("serverReceiveMs"), ts.getLong("serverSendMs")))
        }
    }
}
