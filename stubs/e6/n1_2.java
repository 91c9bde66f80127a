// Stand-in for Play services measurement's component holder (not served): its log (z); l checks the log is set up.
package e6;

public final class n1_2 {
    public t0_2 z;

    public static void l(t0_2 channel) {
        if (channel == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
