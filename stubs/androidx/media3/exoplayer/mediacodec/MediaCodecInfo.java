// Stand-in for media3's androidx.media3.exoplayer.mediacodec.MediaCodecInfo (see MediaCodecAdapter.java): a
// codec's name and whether it can run detached from an output surface.
package androidx.media3.exoplayer.mediacodec;

public final class MediaCodecInfo {
    public final String name;
    public final boolean detachedSurfaceSupported;

    public MediaCodecInfo(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
