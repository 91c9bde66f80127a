// Stand-in for androidx.fragment's androidx.fragment.app.FragmentManager (see Fragment.java): its host, the
// fragment it is nested in, and the dispatcher of its fragment lifecycle callbacks.
package androidx.fragment.app;

public class FragmentManager {
    FragmentHostCallback<?> mHost;
    Fragment mParent;
    FragmentLifecycleCallbacksDispatcher mLifecycleCallbacksDispatcher;

    public FragmentHostCallback<?> getHost() {
        return mHost;
    }

    public Fragment getParent() {
        return mParent;
    }

    public FragmentLifecycleCallbacksDispatcher getLifecycleCallbacksDispatcher() {
        return mLifecycleCallbacksDispatcher;
    }
}
