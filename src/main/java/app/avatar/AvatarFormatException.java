/*
 * Error type with a message, plus one shared instance reporting an avatar asset whose format or
 * version does not fit.
 */
package app.avatar;

public final class AvatarFormatException extends NamedEntity {
	public static final AvatarFormatException FORMAT_INCOMPATIBLE = new AvatarFormatException("Avatar asset format or version is incompatible. Please download the latest asset from the developer platform.");

	public AvatarFormatException(String message) {
		super(message);
	}
}
