package app.sync

/** A lock object for a view's state; [kind] tells which state it guards. */
class StateLock(val kind: Int)
