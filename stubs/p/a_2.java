// Stand-in for androidx.activity's ActivityResult (not on Maven Central): result code (u) and data (v).
package p;

import android.content.Intent;

public final class a_2 {
    public final int u;
    public final Intent v;

    public a_2(int resultCode, Intent data) {
        this.u = resultCode;
        this.v = data;
    }
}
