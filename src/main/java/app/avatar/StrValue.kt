/*
 * Wraps a String as an AvatarHandle attribute value; equals and hashCode use only the wrapped
 * string.
 */
package app.avatar

// String attribute value.
internal class StrValue(@JvmField val value: String) : AvatarHandle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrValue) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Str(v=$value)"
}
