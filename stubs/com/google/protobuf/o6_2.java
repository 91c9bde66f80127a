// Stand-in for protobuf-java's GeneratedMessage (full runtime), under the minified name the tree calls: its map
// fields by number and the reflection helpers getMethodOrDie (_access$1100) and invokeOrDie (_access$1200).
package com.google.protobuf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class o6_2 implements g9_2 {
    public abstract MapFieldReflectionAccessor internalGetMapFieldReflection(int fieldNumber);

    public static Method _access$1100(Class cls, String name, Class[] params) {
        try {
            return cls.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Generated message class \"" + cls.getName() + "\" missing method \"" + name + "\".", e);
        }
    }

    public static Object _access$1200(Method method, Object object, Object[] params) {
        try {
            return method.invoke(object, params);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
