/*
 * Error type with a message, plus one shared instance reporting that an avatar failed to load over
 * the network.
 */
package app.avatar;

public final class AvatarNetworkException extends NamedEntity {
	public static final AvatarNetworkException NETWORK_FAILED = new AvatarNetworkException("Failed to load avatar due to network issues, please check your connection and try again.");

	public AvatarNetworkException(String message) {
		super(message);
	}
}
