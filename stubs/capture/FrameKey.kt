// Stand-in for the session-replay SDK's (com.posthog Android, not served) capture token: one per
// requested frame, compared by identity.
package capture

class FrameKey
