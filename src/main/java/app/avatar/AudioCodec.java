/*
 * Lists the two audio encodings a value can name: PCM or Opus.
 */
package app.avatar;

public enum AudioCodec {
    PCM,
    OPUS
}
