// Stand-in for ExoPlayer's SubtitleDecoderFactory as the tree names it, with the cue replacement behaviour of a
// format (1 merge, 2 replace) that newer media3 asks its parser factory for.
package subtitle

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.text.SubtitleDecoder

interface SubtitleDecoderProvider {
    fun getTrackType(format: Format): Int

    fun canDecode(format: Format): Boolean

    fun createSubtitleDecoder(format: Format): SubtitleDecoder?
}
