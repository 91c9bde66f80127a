// Stand-in for protobuf-java's full-runtime com.google.protobuf.Descriptors (see Message.java): a field's number.
package com.google.protobuf;

public final class Descriptors {
    private Descriptors() {}

    public abstract static class FieldDescriptor {
        public abstract int getNumber();
    }
}
