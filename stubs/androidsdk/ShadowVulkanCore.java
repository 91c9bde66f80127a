// Stand-in for the Vulkan instance part of the native library "androidsdk" (the native methods of
// ai.vallavex.jalrodor.vulkan.VulkanCore), as a Robolectric shadow. There is no GPU here: an
// instance is a handle, and its device counts as selected and created once a surface was made on it.
package androidsdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ai.vallavex.jalrodor.vulkan.VulkanCore", isInAndroidSdk = false)
public class ShadowVulkanCore {
    static final AtomicLong handles = new AtomicLong();
    /** Instance handle -> whether a surface (and with it a device) exists. */
    static final Map<Long, Boolean> instances = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeInitializeVulkan() {
        long handle = handles.incrementAndGet();
        instances.put(handle, false);
        return handle;
    }

    @Implementation
    protected boolean nativeIsInstanceInitialized(long handle) {
        return instances.containsKey(handle);
    }

    @Implementation
    protected boolean nativeIsDeviceSelected(long handle) {
        return instances.getOrDefault(handle, false);
    }

    @Implementation
    protected boolean nativeIsLogicalDeviceCreated(long handle) {
        return instances.getOrDefault(handle, false);
    }

    @Implementation
    protected String nativeGetDeviceInfo(long handle) {
        return "Robolectric stand-in device (no GPU), instance " + handle;
    }

    @Implementation
    protected void nativeCleanup(long handle) {
        instances.remove(handle);
    }
}
