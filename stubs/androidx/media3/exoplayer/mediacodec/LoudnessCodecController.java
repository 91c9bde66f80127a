// Stand-in for media3's androidx.media3.exoplayer.mediacodec.LoudnessCodecController (see
// MediaCodecAdapter.java; only its type is used).
package androidx.media3.exoplayer.mediacodec;

public final class LoudnessCodecController {
}
