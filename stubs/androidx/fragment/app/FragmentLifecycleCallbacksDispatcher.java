// Stand-in for androidx.fragment's androidx.fragment.app.FragmentLifecycleCallbacksDispatcher (see
// Fragment.java): the type of a manager's dispatcher, whose dispatch methods the minified tree's own
// dispatcher class carries.
package androidx.fragment.app;

/**
 * An interface here; androidx declares it a class.
 */
public interface FragmentLifecycleCallbacksDispatcher {
}
