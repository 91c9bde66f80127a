package avatar.assets;

/**
 * A phase of an avatar load reported to its listener: {@link Downloading}, {@link Idle} or {@link Failed}.
 */
public abstract class DownloadState {
}
