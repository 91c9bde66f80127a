package hooks

/** Cleanups registered during SDK setup; cleared when a new setup starts. */
object ShutdownHooks {
    /**
     * JvmField makes this a static field that Java code reads and edits directly.
     */
    @JvmField val hooks: MutableList<() -> Unit> = ArrayList()
}
