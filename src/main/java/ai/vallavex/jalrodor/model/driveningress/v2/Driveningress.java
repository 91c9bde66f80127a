/*
 * A holder for an extension hook; registerAllExtensions leaves the given registry unchanged.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ExtensionRegistryLite;

public final class Driveningress {
    private Driveningress() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
