// Stand-in for Flutter's TextInputPlugin.InputTarget under the minified name the tree uses: the target's type (a:
// 2 framework client, 3 physical-display platform view) and id (b).
package com.google.android.gms.internal.measurement;

public final class od_2 {
    public final int a;
    public final int b;

    public od_2(int type, int id) {
        this.a = type;
        this.b = id;
    }
}
