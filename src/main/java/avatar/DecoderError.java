package avatar;

/** The avatar core refused a model, character or animation, or failed to compute a frame. */
public final class DecoderError extends Exception {
    /**
     * This is a checked exception: Java callers must catch or declare it, Kotlin callers need not.
     */
    public DecoderError(String message) {
        super(message);
    }
}
