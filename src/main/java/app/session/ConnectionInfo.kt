package app.session

/** The connection id of the current driving session ("" when none), for telemetry attributes. */
object ConnectionInfo {
    /**
     * Volatile, so a new id is seen by telemetry on other threads.
     */
    @JvmField @Volatile var latestConnectionId: String = ""
}
