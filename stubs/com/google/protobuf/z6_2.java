// Stand-in for a protobuf-java full-runtime builder type (minified name the tree calls) with mutable map fields.
package com.google.protobuf;

public abstract class z6_2 extends s5_2 {
}
