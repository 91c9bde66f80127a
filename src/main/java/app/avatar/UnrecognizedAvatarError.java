package app.avatar;

/**
 * Error type whose shared UNRECOGNIZED instance carries a fixed message for an unknown avatar id.
 */
public final class UnrecognizedAvatarError extends NamedEntity {
    public static final UnrecognizedAvatarError UNRECOGNIZED = new UnrecognizedAvatarError("Avatar ID unrecognized.");

    public UnrecognizedAvatarError(String message) {
        super(message);
    }
}
