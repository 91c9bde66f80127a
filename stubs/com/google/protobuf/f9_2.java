// Stand-in for protobuf-java's Message.Builder (full runtime), under the minified name the tree calls.
package com.google.protobuf;

public interface f9_2 {
    f9_2 mergeFrom(g9_2 other);
    g9_2 build();
}
