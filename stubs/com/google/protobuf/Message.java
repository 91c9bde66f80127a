// Stand-in for protobuf-java's full-runtime com.google.protobuf.Message (the app's messages are lite code on
// protobuf-javalite, which lacks it, and the two runtimes cannot share one classpath): what the reflective
// field accessors call.
package com.google.protobuf;

public interface Message {
    Builder toBuilder();

    Builder newBuilderForType();

    interface Builder {
        Builder mergeFrom(Message other);

        Message build();
    }
}
