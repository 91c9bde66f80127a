// Stand-in for Play services measurement's queued trigger URI.
package app.media2;

public class PendingTrigger {
    public final String uri;

    public PendingTrigger(String uri) {
        this.uri = uri;
    }
}
