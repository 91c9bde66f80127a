// Stand-in for protobuf-java's compiler plugin messages (full runtime, not on the lite classpath): the features
// a code generator may declare in its response.
package com.google.protobuf.compiler

import com.google.protobuf.Internal

object PluginProtos {
    object CodeGeneratorResponse {
        enum class Feature(private val value: Int) : Internal.EnumLite {
            FEATURE_NONE(0), FEATURE_PROTO3_OPTIONAL(1), FEATURE_SUPPORTS_EDITIONS(2);

            override fun getNumber(): Int = value

            companion object {
                @JvmStatic
                fun forNumber(value: Int): Feature? = entries.firstOrNull { it.value == value }
            }
        }
    }
}
