package util

import app.avatar.NamedEntity

object CacheFileUtils {
    /** The text an error kind is reported to Dart with (onError): its message. */
    @JvmStatic
    fun describe(error: NamedEntity): String = error.name
}
