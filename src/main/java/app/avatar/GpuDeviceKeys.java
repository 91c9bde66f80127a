package app.avatar;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Fixed read-only set of three names: the Vulkan instance, physical device and logical device
 * keys.
 */
public abstract class GpuDeviceKeys {
    public static final Set<String> GPU_DEVICE_KEYS = SetsKt.setOf(new String[]{"vulkan_instance", "physical_device", "logical_device"});
}
