/*
 * Error kind for invalid avatar data; the shared INVALID_AVATAR instance carries a user-facing
 * message.
 */
package app.avatar;

public final class AvatarDataException extends NamedEntity {
    public static final AvatarDataException INVALID_AVATAR = new AvatarDataException("Avatar data is invalid. Please contact Northwind support.");

    public AvatarDataException(String str) {
        super(str);
    }
}
