/*
 * Adds the configured extra headers to outgoing OkHttp requests whose host matches the configured
 * host. It skips a fixed set of transport headers and any header the request already carries, and
 * logs and drops invalid headers.
 */
package featureflags

import com.brimelio.android.BrimeLioAndroidConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response as HttpResponse
import okhttp3.Interceptor.Chain as RequestChain
import java.util.Locale

internal class HeaderFilterInterceptor(
    private val config: BrimeLioAndroidConfig
) : Interceptor {
    /**
     * If config.host does not parse as a URL this is null, so no request host matches and every
     * request passes unchanged.
     */
    private val host: String? = (
        try {
            config.host.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
    )?.host
    private val headers = config.headers.toMap()

    override fun intercept(chain: RequestChain): HttpResponse {
        val original = chain.request()
        if (headers.isEmpty() || original.url.host != host) {
            return chain.proceed(original)
        }

        val builder = original.newBuilder()
        for ((name, value) in headers) {
            val lower = name.lowercase(Locale.ROOT)
            if (lower in IGNORED_HEADERS) continue
            // Headers already on the request win.
            if (original.headers.get(name) != null) continue
            try {
                builder.header(name, value)
            } catch (e: IllegalArgumentException) {
                config.logger.log("Dropping invalid request header '$name': ${e.message}")
            }
        }
        return chain.proceed(builder.build())
    }

    companion object {
        val IGNORED_HEADERS = setOf("content-type", "user-agent", "accept-encoding", "content-encoding")
    }
}
