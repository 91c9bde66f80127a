package app.avatar

/** The server closed the session because it ran past its time (close code 4002). */
object SessionTimeoutException : NamedEntity("Session timed out.")

/** The session token was refused (handshake 400, close code 4010). */
object SessionTokenInvalidException : NamedEntity("Session token invalid.")

/** The session token has expired (handshake 401). */
object SessionTokenExpiredException : NamedEntity("Session token expired.")
