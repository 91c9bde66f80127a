// Stand-in for androidx.fragment's FragmentManager (not on Maven Central) as the minified code reads it: the
// queue of fragments launched for a result (E) and the fragment store (c) that finds a fragment by its who.
package m0;

import java.util.ArrayDeque;

public abstract class m0_2 {
    public final ArrayDeque E = new ArrayDeque();
    public Store c;

    public abstract static class Store {
        public abstract t_2 r(String who);
    }
}
