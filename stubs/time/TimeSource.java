// Stand-in for a clock interface (Play services' Clock as the tree uses it): elapsed real time.
package time;

public interface TimeSource {
    long elapsedRealtime();
}
