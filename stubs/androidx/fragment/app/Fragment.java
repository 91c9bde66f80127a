// Stand-in for androidx.fragment's androidx.fragment.app.Fragment (androidx.fragment is not on Maven Central):
// the manager a fragment belongs to.
package androidx.fragment.app;

public class Fragment {
    FragmentManager mFragmentManager;

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }
}
