package app.util

import com.posthog.internal.PostHogLogger

/**
 * The SDK's failure log line, message then error then end mark, kept once for its callers.
 */
object LogUtils {
    /**
     * No separators are added; the message, error text and end mark run together.
     */
    @JvmStatic
    fun logFailure(message: String, error: Throwable, end: Char, logger: PostHogLogger) = logger.log("$message$error$end")
}
