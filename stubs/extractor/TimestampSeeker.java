// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker (a protected interface, not implementable outside
// its package): finds the search result for a target timestamp around the input's position.
package extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    default void onSeekFinished() {
    }
}
