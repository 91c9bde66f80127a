// Stand-in for protobuf-java's full-runtime com.google.protobuf.GeneratedMessage (see Message.java): the
// reflection helpers, the map-field lookups and the field-accessor types that generated accessor tables use.
package com.google.protobuf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class GeneratedMessage implements Message {
    public static Method getMethodOrDie(Class clazz, String name, Class... params) {
        try {
            return clazz.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Generated message class \"" + clazz.getName() + "\" missing method \"" + name + "\".", e);
        }
    }

    public static Object invokeOrDie(Method method, Object object, Object... params) {
        try {
            return method.invoke(object, params);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    public MapFieldReflectionAccessor internalGetMapFieldReflection(int fieldNumber) {
        throw new IllegalArgumentException("No map fields found in " + getClass().getName());
    }

    public abstract static class Builder implements Message.Builder {
        public MapFieldReflectionAccessor internalGetMapFieldReflection(int fieldNumber) {
            throw new IllegalArgumentException("No map fields found in " + getClass().getName());
        }

        public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(int fieldNumber) {
            throw new IllegalArgumentException("No map fields found in " + getClass().getName());
        }
    }

    public static final class FieldAccessorTable {
        /**
         * Cannot be constructed here, unlike the library's table, which is built from a descriptor
         * and field names.
         */
        private FieldAccessorTable() {}

        public interface FieldAccessor {
            Object get(GeneratedMessage message);

            Object get(Builder builder);

            Object getRaw(GeneratedMessage message);

            void set(Builder builder, Object value);

            Object getRepeated(GeneratedMessage message, int index);

            Object getRepeated(Builder builder, int index);

            void setRepeated(Builder builder, int index, Object value);

            void addRepeated(Builder builder, Object value);

            boolean has(GeneratedMessage message);

            boolean has(Builder builder);

            int getRepeatedCount(GeneratedMessage message);

            int getRepeatedCount(Builder builder);

            void clear(Builder builder);

            Message.Builder newBuilder();

            Message.Builder getBuilder(Builder builder);

            Message.Builder getRepeatedBuilder(Builder builder, int index);
        }

        public static final class RepeatedFieldAccessor {
            private RepeatedFieldAccessor() {}

            /** The generated accessors of one repeated field named camelCaseName. */
            public static final class ReflectionInvoker {
                public final Method getMethod, getMethodBuilder, getRepeatedMethod, getRepeatedMethodBuilder,
                        setRepeatedMethod, addRepeatedMethod, getCountMethod, getCountMethodBuilder, clearMethod;

                public ReflectionInvoker(String camelCaseName, Class messageClass, Class builderClass) {
                    getMethod = getMethodOrDie(messageClass, "get" + camelCaseName + "List");
                    getMethodBuilder = getMethodOrDie(builderClass, "get" + camelCaseName + "List");
                    getRepeatedMethod = getMethodOrDie(messageClass, "get" + camelCaseName, Integer.TYPE);
                    getRepeatedMethodBuilder = getMethodOrDie(builderClass, "get" + camelCaseName, Integer.TYPE);
                    Class<?> type = getRepeatedMethod.getReturnType();
                    setRepeatedMethod = getMethodOrDie(builderClass, "set" + camelCaseName, Integer.TYPE, type);
                    addRepeatedMethod = getMethodOrDie(builderClass, "add" + camelCaseName, type);
                    getCountMethod = getMethodOrDie(messageClass, "get" + camelCaseName + "Count");
                    getCountMethodBuilder = getMethodOrDie(builderClass, "get" + camelCaseName + "Count");
                    clearMethod = getMethodOrDie(builderClass, "clear" + camelCaseName);
                }
            }
        }
    }
}
