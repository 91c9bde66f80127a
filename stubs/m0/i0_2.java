// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (not on Maven Central): the who (u) and
// request code (v) of a fragment that launched for a result.
package m0;

public final class i0_2 {
    public final String u;
    public final int v;

    public i0_2(String who, int requestCode) {
        this.u = who;
        this.v = requestCode;
    }
}
