package featureflags

/**
 * The transient (worth-retrying) HTTP statuses for the logs send: rate limiting, timeout, and 5xx.
 */
internal val RetriableLogsStatusCodeCheck: (Number) -> Boolean = { code ->
    val c = code.toInt()
    c == 429 || c == 408 || c in 500..599
}
