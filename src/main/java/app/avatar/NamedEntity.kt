package app.avatar

/**
 * An error kind reported to the app; its name is the message the app shows.
 */
abstract class NamedEntity(open val name: String)
