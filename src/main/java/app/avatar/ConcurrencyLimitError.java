package app.avatar;

/**
 * Error type with one shared instance, LIMIT_EXCEEDED, whose fixed message is passed to
 * NamedEntity.
 */
public final class ConcurrencyLimitError extends NamedEntity {
    public static final ConcurrencyLimitError LIMIT_EXCEEDED = new ConcurrencyLimitError("Concurrent connection limit exceeded.");

    public ConcurrencyLimitError(String message) {
        super(message);
    }
}
