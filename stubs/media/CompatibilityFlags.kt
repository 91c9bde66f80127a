// Stands in for media3's RendererCapabilities.create(format, adaptive, tunneling, audio offload) (ExoPlayer 2.19.1 has
// no four-argument form): the capabilities of a renderer without hardware acceleration, on its primary decoder.
package media

import com.google.android.exoplayer2.RendererCapabilities

object CompatibilityFlags {
    @JvmStatic
    fun create(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, audioOffloadSupport: Int): Int =
        RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, RendererCapabilities.HARDWARE_ACCELERATION_NOT_SUPPORTED,
            RendererCapabilities.DECODER_SUPPORT_PRIMARY) or audioOffloadSupport
}
