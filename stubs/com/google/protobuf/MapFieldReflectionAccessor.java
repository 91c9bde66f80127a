// Stand-in for protobuf-java's full-runtime com.google.protobuf.MapFieldReflectionAccessor (see Message.java):
// a map field seen as its list of entry messages.
package com.google.protobuf;

import java.util.List;

public abstract class MapFieldReflectionAccessor {
    public abstract List<Message> getList();

    public abstract List<Message> getMutableList();

    public abstract Message getMapEntryMessageDefaultInstance();
}
