// Stand-in for androidx.fragment's androidx.fragment.app.FragmentHostCallback (see Fragment.java): the context
// hosting the fragments.
package androidx.fragment.app;

import android.content.Context;

public abstract class FragmentHostCallback<E> {
    private final Context mContext;

    protected FragmentHostCallback(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
