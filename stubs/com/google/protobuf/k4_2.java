// Stand-in for protobuf-java's Descriptors.FieldDescriptor (full runtime), under the minified name the tree calls:
// w is its field proto, whose w is the field number.
package com.google.protobuf;

public final class k4_2 {
    public final FieldProto w;

    public k4_2(int number) {
        this.w = new FieldProto(number);
    }

    public static final class FieldProto {
        public final int w;

        FieldProto(int number) {
            this.w = number;
        }
    }
}
