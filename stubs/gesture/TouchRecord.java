// Stand-in for Flutter's MotionEventTracker.MotionEventId: the id a tracked touch event is stored under.
package gesture;

public final class TouchRecord {
    public final long id;

    public TouchRecord(long id) {
        this.id = id;
    }
}
