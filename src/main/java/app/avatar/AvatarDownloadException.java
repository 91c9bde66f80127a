/*
 * Error type with a message, plus one shared instance for failed avatar asset downloads.
 */
package app.avatar;

public final class AvatarDownloadException extends NamedEntity {
	public static final AvatarDownloadException DOWNLOAD_FAILED = new AvatarDownloadException("Failed to download avatar assets.");

	public AvatarDownloadException(String message) {
		super(message);
	}
}
