/*
 * Signals that rendering cannot run because Vulkan is unavailable, using one shared instance with
 * a fixed message.
 */
package app.avatar;

public final class VulkanUnavailableException extends NamedEntity {
  public VulkanUnavailableException(String message) {
    super(message);
  }

  public static final VulkanUnavailableException INSTANCE = new VulkanUnavailableException(
      "Rendering is not supported on this device: Vulkan is unavailable.");
}
