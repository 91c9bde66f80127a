// Stand-in for the protobuf parse failure of Play services measurement's shaded protobuf (not served; the tree
// names it v1_2).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class v1_2 extends IOException {
    public v1_2() {
        super("Protocol message contained an invalid tag (zero).");
    }
}
