// Stand-in for the protobuf parse failure with a message of Play services measurement's shaded protobuf (not
// served; the tree names it w1_2).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class w1_2 extends IOException {
    public w1_2(String message) {
        super(message);
    }
}
