// Stand-in for ExoPlayer's protected BinarySearchSeeker.SeekTimestampConverter (the tree names it
// extractor.SeekTimeMapper): the target a binary-search seek looks for, from a time in microseconds.
package extractor;

public interface SeekTimeMapper {
    long clampTime(long timeUs);
}
