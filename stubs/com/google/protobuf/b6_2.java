// Stand-in for protobuf-java's GeneratedMessage.FieldAccessorTable.FieldAccessor (full runtime; the models use
// the lite runtime), under the minified name the tree calls, with the members its map-field accessor implements.
package com.google.protobuf;

public interface b6_2 {
    Object a(o6_2 message);
    Object C(o6_2 message);
    Object r(o6_2 message, int index);
    int Q(o6_2 message);
    boolean b(o6_2 message);
    Object c(s5_2 builder);
    Object T(s5_2 builder, int index);
    int F(s5_2 builder);
    boolean e(s5_2 builder);
    void E(s5_2 builder, Object value);
    void V(s5_2 builder, Object value);
    void v(s5_2 builder);
    void M(z6_2 builder, int index, Object value);
    f9_2 n();
    f9_2 c0(s5_2 builder);
    f9_2 a0(t5_2 builder, int index);
}
