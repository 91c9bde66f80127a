/*
 * Provides an empty extension registration hook; the class cannot be instantiated.
 */
package ai.vallavex.jalrodor.model.realtime.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class Realtime {
    private Realtime() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
