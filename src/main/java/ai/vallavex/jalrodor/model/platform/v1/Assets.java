/*
 * Offers a static hook for adding extensions to a protobuf registry, but adds none.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class Assets {
  private Assets() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
