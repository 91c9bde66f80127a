// Stand-in for protobuf-java's MapFieldReflectionAccessor (full runtime): a map field seen as a list of entry
// messages (a read-only list, the default entry, the mutable list).
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapFieldReflectionAccessor {
    private final Message defaultEntry;
    private final List<Message> entries = new ArrayList<>();

    public MapFieldReflectionAccessor(Message defaultEntry) {
        this.defaultEntry = defaultEntry;
    }

    public List<Message> getList() {
        return Collections.unmodifiableList(entries);
    }

    public Message getMapEntryMessageDefaultInstance() {
        return defaultEntry;
    }

    public List<Message> getMutableList() {
        return entries;
    }
}
