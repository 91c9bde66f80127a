// Stand-in for protobuf-java's GeneratedMessage.Builder (full runtime), under the minified name the tree calls:
// its map fields by number.
package com.google.protobuf;

public abstract class s5_2 implements f9_2 {
    public abstract MapFieldReflectionAccessor internalGetMapFieldReflection(int fieldNumber);

    public abstract MapFieldReflectionAccessor internalGetMutableMapFieldReflection(int fieldNumber);
}
