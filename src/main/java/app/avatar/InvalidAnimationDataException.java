package app.avatar;

public final class InvalidAnimationDataException extends NamedEntity {
	/**
	 * Shared instance reported for invalid animation data.
	 */
	public static final InvalidAnimationDataException INVALID_ANIMATION = new InvalidAnimationDataException("Invalid animation data.");

	public InvalidAnimationDataException(String message) {
		super(message);
	}
}
