// Stand-in for Tink's com.google.crypto.tink.internal.PrimitiveRegistry (Maven Central's tink keeps these maps
// private and brings full protobuf-java, which cannot share the classpath with the app's javalite): the
// primitive constructors and wrappers a registry builder copies.
package com.google.crypto.tink.internal;

import java.util.HashMap;
import java.util.Map;

public final class PrimitiveRegistry {
    public final Map<Object, Object> primitiveConstructorMap;
    public final Map<Object, Object> primitiveWrapperMap;

    public PrimitiveRegistry(Map<Object, Object> primitiveConstructorMap, Map<Object, Object> primitiveWrapperMap) {
        this.primitiveConstructorMap = new HashMap<>(primitiveConstructorMap);
        this.primitiveWrapperMap = new HashMap<>(primitiveWrapperMap);
    }
}
