// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (private fields): track and format ids per program.
package ts;

public final class TrackIds {
    private final String prefix;
    private final int firstTrackId;
    private final int increment;
    /**
     * Unlike ExoPlayer's getters, reading before next() never throws.
     */
    public int trackId = Integer.MIN_VALUE;
    public String formatId = "";

    public TrackIds(int programNumber, int firstTrackId, int increment) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void next() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + increment;
        formatId = prefix + trackId;
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
