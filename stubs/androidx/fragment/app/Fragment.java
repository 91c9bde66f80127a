// Stand-in for androidx.fragment's androidx.fragment.app.Fragment (androidx.fragment is not on Maven Central):
// the manager a fragment belongs to and the view it made.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    FragmentManager mFragmentManager;
    View mView;

    public View getView() {
        return mView;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }
}
