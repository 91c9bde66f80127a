// Stand-in for protoc's plugin protos (only in the full protobuf-java runtime, which breaks this project's lite
// models): the code generator's supported-features enum.
package com.google.protobuf.compiler;

import com.google.protobuf.Internal;

public final class PluginProtos {
    public static final class CodeGeneratorResponse {
        public enum Feature implements Internal.EnumLite {
            FEATURE_NONE(0), FEATURE_PROTO3_OPTIONAL(1), FEATURE_SUPPORTS_EDITIONS(2);

            private final int value;

            Feature(int value) {
                this.value = value;
            }

            @Override
            public int getNumber() {
                return value;
            }

            public static Feature forNumber(int value) {
                for (Feature feature : values()) {
                    if (feature.value == value) return feature;
                }
                return null;
            }
        }
    }
}
