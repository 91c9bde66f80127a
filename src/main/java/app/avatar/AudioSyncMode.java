/*
 * Names two audio sync choices: audio independent or strict sync.
 */
package app.avatar;

public enum AudioSyncMode {
    AUDIO_INDEPENDENT,
    STRICT_SYNC
}
