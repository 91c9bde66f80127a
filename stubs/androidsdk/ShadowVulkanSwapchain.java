// Stand-in for the surface and swapchain part of the native library "androidsdk" (the native
// methods of ai.vallavex.jalrodor.vulkan.VulkanSwapchain), as a Robolectric shadow: making the
// surface of an instance selects its device; nothing is presented.
package androidsdk;

import android.view.Surface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ai.vallavex.jalrodor.vulkan.VulkanSwapchain", isInAndroidSdk = false)
public class ShadowVulkanSwapchain {
    @Implementation
    protected boolean nativeCreateSurface(long coreHandle, Surface surface, int width, int height) {
        if (!ShadowVulkanCore.instances.containsKey(coreHandle) || width <= 0 || height <= 0) return false;
        ShadowVulkanCore.instances.put(coreHandle, true);
        return true;
    }

    @Implementation
    protected boolean nativeResize(long coreHandle, int width, int height) {
        return ShadowVulkanCore.instances.getOrDefault(coreHandle, false) && width > 0 && height > 0;
    }

    @Implementation
    protected void nativeDestroySurface(long coreHandle) {
        ShadowVulkanCore.instances.replace(coreHandle, false);
    }

    @Implementation
    protected int[] nativeGetInfo(long coreHandle) {
        // Three images in VK_FORMAT_R8G8B8A8_UNORM.
        return new int[] {3, 37};
    }
}
