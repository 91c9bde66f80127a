/*
 * Error kind carrying a caller-supplied message about bad audio input; the message is also its
 * name, and equality and hashing depend only on that message, so two instances with equal text are
 * equal.
 */
package app.avatar;

public final class InvalidAudioInput extends NamedEntity {
    public final String message;

    public InvalidAudioInput(String str) {
        super(str);
        this.message = str;
    }

    @Override // app.avatar.NamedEntity
    public final String getName() {
        return this.message;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "InvalidAudioInput(message=" + this.message + ')';
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InvalidAudioInput) && this.message.equals(((InvalidAudioInput) obj).message);
        }
        return true;
    }
}
