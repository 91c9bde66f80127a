// Stand-in for the analytics/surveys SDK's internal isEventsRetriableStatusCode (newer than the served
// com.posthog:posthog 6.13.1): the statuses after which a batch or snapshot send is retried, the set of
// 6.13.1's PostHogQueue (429 and the transient 5xx).
package featureflags

internal fun isEventsRetriableStatusCode(code: Int): Boolean = code == 429 || code == 500 || code in 502..504
