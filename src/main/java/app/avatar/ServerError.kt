package app.avatar

/**
 * Error reported by the server, with its message and code.
 */
public data class ServerError(
    public val message: String,
    public val code: Int,
) : NamedEntity(message) {
    /**
     * Uses the server message as the entity name.
     */
    override val name: String get() = message
}
