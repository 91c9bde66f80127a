// Stand-in for a bundled library's single-flight flush scheduler (a minified internal, not in the tree): whether
// a flush runs, guarded by its lock; app.tasks.TaggedTask kind 9 runs the flush and clears the flag.
package app.scheduling

class FlushScheduler {
    @JvmField val lock = Any()
    @JvmField var running = false
}
