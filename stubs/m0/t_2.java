// Stand-in for androidx.fragment's Fragment (not on Maven Central): onActivityResult as the minified code names it (t).
package m0;

import android.content.Intent;

public abstract class t_2 {
    public abstract void t(int requestCode, int resultCode, Intent data);
}
