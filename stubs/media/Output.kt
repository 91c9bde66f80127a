// Stand-ins for the output monitor of a player library bundled in the app (unidentified): the time since its
// output was last reset, and the output it flags for a reset.
package media

class MediaOutput {
    @JvmField var resetPending = false
}

class OutputMonitor(output: MediaOutput) {
    @JvmField val owner = Owner(output)
    @JvmField var elapsedMs = 0L

    class Owner(@JvmField val value: Any?)
}
