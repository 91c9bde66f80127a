// Stand-in for a protobuf-java full-runtime builder type (minified name the tree calls).
package com.google.protobuf;

public abstract class t5_2 extends s5_2 {
}
