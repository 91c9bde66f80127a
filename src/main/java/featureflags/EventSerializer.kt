package featureflags

/**
 * Tells whether an HTTP status code of an events send is worth retrying.
 */
internal val EventSerializer: (Int) -> Boolean = ::isEventsRetriableStatusCode
