// Stand-in for media3's subtitle parser factory as the tree names it (media3's DefaultSubtitleParserFactory is
// not in ExoPlayer 2): which formats it decodes, their cue replacement behaviour, and their decoders.
package subtitle

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.text.SubtitleDecoder

interface SubtitleDecoderProvider {
    fun canDecode(format: Format): Boolean

    fun getTrackType(format: Format): Int

    fun createSubtitleDecoder(format: Format): SubtitleDecoder?
}
