// Stand-in for the session-replay SDK's (com.posthog Android, not served) pre-allocated int set
// that the mask walk keeps as scratch space; the callers only create it.
package support

class ScratchBuffer
