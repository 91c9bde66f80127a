/*
 * Holds an empty extension registration hook and cannot be instantiated.
 */
package ai.vallavex.jalrodor.model.common.v1;

public final class Models {
  private Models() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
