// Stand-in for media3's MediaCodecInfo: the codec's name and whether it can run without an output surface.
package androidx.media3.exoplayer.mediacodec;

public final class MediaCodecInfo {
    public final String name;
    public final boolean detachedSurfaceSupported;

    public MediaCodecInfo(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
