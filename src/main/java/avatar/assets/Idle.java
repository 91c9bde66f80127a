/*
 * The idle download state, shared as one instance with no fields.
 */
package avatar.assets;

public final class Idle extends DownloadState {
    public static final Idle instance = new Idle();
}
