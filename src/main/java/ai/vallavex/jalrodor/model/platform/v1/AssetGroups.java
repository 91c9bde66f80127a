/*
 * Offers a registration hook that adds nothing to the given registry, in a class that cannot be
 * instantiated.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class AssetGroups {
  private AssetGroups() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
