// Stand-in for protobuf-java's Message (full runtime), under the minified name the tree calls.
package com.google.protobuf;

public interface g9_2 {
    f9_2 toBuilder();
    f9_2 newBuilderForType();
}
