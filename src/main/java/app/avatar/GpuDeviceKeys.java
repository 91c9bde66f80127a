package app.avatar;

import java.util.Set;

public abstract class GpuDeviceKeys {
    /**
     * Names of the GPU device objects, held as a set for membership checks.
     */
    public static final Set<String> GPU_DEVICE_KEYS = od.g_2.m0(new String[]{"vulkan_instance", "physical_device", "logical_device"});
}
