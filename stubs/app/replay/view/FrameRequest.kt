// Stand-in for the session-replay SDK's (com.posthog Android, not served) request for one frame
// capture, holding the frame's key.
package app.replay.view

import capture.FrameKey

class FrameRequest(@JvmField val key: FrameKey)
