// Stand-in for protobuf-java's MapFieldReflectionAccessor (full runtime): a map field seen as a list of entry
// messages (a: read-only list, b: the default entry, c: the mutable list).
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapFieldReflectionAccessor {
    private final g9_2 defaultEntry;
    private final List<Object> entries = new ArrayList<>();

    public MapFieldReflectionAccessor(g9_2 defaultEntry) {
        this.defaultEntry = defaultEntry;
    }

    public List<Object> a() {
        return Collections.unmodifiableList(entries);
    }

    public g9_2 b() {
        return defaultEntry;
    }

    public List<Object> c() {
        return entries;
    }
}
