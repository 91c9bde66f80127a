package app.avatar

/** A failed avatar load, carrying its error kind as [code]. */
class AvatarException(val code: NamedEntity, message: String?) : Exception(message)
