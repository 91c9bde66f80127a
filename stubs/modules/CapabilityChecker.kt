// Stand-in for media3's OggSeeker as the tree names it (package-private there): the duration an input gives, the
// seek map the extractor outputs, and a seek to a position.
package modules

import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap

interface CapabilityChecker {
    fun getDurationUs(stream: ExtractorInput): Long

    fun createSeekMap(): SeekMap

    fun seekTo(position: Long)
}
